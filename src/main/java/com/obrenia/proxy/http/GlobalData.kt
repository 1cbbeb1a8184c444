package com.obrenia.proxy.http

/** The data of the global response: the splash wait in seconds, the ad placements and the config. */
data class GlobalData(
    val launchTime: Int = 3,
    val outerList: List<AdData> = emptyList(),
    val config: Config = Config(),
)

/** Limits are shows per process, 0 = unlimited; timeCfg and cnctTime are minutes. */
data class Config(
    val navLimit: Int = 0,
    val intLimit: Int = 0,
    val fbIntLimit: Int = 0,
    val timeCfg: Int = 5,
    val cnctTime: Int = 30,
    val blkBundle: Boolean = false,
    val connects: List<Connect> = listOf(Connect()),
)

data class Connect(val connConfigs: List<ConnConfig> = listOf(ConnConfig()))

/** protocol 1 = TCP, 2 = UDP. */
data class ConnConfig(val protocol: Int = 1)
