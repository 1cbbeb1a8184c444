package util

import com.google.gson.Gson
import com.obrenia.proxy.http.ValueData
import java.util.Base64

/** The ad-revenue record as JSON in Base64, the report's format. */
object ValueEncoder {
    fun encode(data: ValueData): String = Base64.getEncoder().encodeToString(Gson().toJson(data).toByteArray())
}
