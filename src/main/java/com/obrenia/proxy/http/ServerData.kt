package com.obrenia.proxy.http

/** One VPN server; delay is its latency in ms, privatePort a list such as "tcp:443,udp:107". */
data class ServerData(
    val serversIp: String = "",
    val delay: Int = 0,
    val abbrCountry: String = "",
    val serverSName: String = "",
    val vpName: String = "",
    val ownerPwd: String = "",
    val privatePort: String = "",
)

/** The data of the server response: every server, and the one recommended for each scene. */
data class ServerPayload(
    val servers: List<ServerData> = emptyList(),
    val chat: ServerData? = null,
    val game: ServerData? = null,
    val video: ServerData? = null,
    val surf: ServerData? = null,
)
