package app.region

import android.content.Context
import android.telephony.TelephonyManager
import core.AppState
import java.util.Locale

/** The device's country. */
object Region {
    /** Network country ISO, else SIM country ISO, else the locale's country; lower case. */
    fun countryCode(): String {
        val tm = AppState.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val code = tm?.networkCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: tm?.simCountryIso.takeUnless { it.isNullOrEmpty() } ?: Locale.getDefault().country
        return code.lowercase(Locale.ROOT)
    }
}
