package com.obrenia.proxy.http

/** The JSON body of every API post. */
data class BaseBody(
    val encrypt: String = "",
    val serversIp: String = "",
    val vpn: ServerInfo? = null,
)

/** The wrapper of every API answer; code 200 is success. */
data class BaseResponse<T>(val code: Int, val data: T)

/** The server and traffic snapshot of a status report. */
data class ServerInfo(
    val id: String,
    val delay: Int,
    val serversIp: String,
    val abbrCountry: String,
    val serverSName: String,
    val ports: List<PortsInfo>,
)

/** One port's traffic inside the status report. */
data class PortsInfo(val port: Int, val protocol: String, val bytes: Long, val connections: Int)

/** The device's public-IP lookup; loc is "lat,lng". */
data class IpInfoResponse(
    val ip: String? = null,
    val loc: String = "",
    val city: String? = null,
    val country: String? = null,
    val region: String? = null,
)
