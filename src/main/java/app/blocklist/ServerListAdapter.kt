package app.blocklist

/** Carries the connection entries that ServerListFragment starts. */
class ServerListAdapter(val items: ArrayList<ConnectionItem>)
