package app.blocklist

import com.obrenia.proxy.http.PortsInfo

/** Per-port traffic counters of the running tunnel (empty when not connected). */
object PortsList {
    @Volatile
    var ports: List<PortsInfo> = emptyList()
}
