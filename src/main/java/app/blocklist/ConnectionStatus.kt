package app.blocklist

/** The VPN connection state; ReportActivity.StatusMapping relies on this order. */
enum class ConnectionStatus { Disconnected, Connecting, Connected, Disconnecting }
