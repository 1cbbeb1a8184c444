package app.blocklist

/** One remote of the VPN profile: host, port and transport. */
data class ConnectionItem(
    val profileName: String,
    val proxyUsername: String,
    val proxyHost: String,
    val proxyPort: String,
    val isUdp: Boolean,
)
