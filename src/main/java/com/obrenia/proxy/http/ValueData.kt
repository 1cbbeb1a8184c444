/*
 * Holds one ad value record. serverIp defaults to the current server's IP when the record is
 * built, or is empty if no server is set.
 */
package com.obrenia.proxy.http

import app.ads.AdSettings
import androidx.annotation.Keep

@Keep
data class ValueData(
    val adunit: String,
    val adlayout: String,
    val currencyCode: String,
    val rateType: Int,
    val valueMicros: Long,
    val adPlatform: String = "admob",
    val serverIp: String = AdSettings.currentServer.value?.serversIp ?: ""
)
