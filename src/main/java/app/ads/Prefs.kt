package app.ads

import android.content.Context
import android.content.SharedPreferences

/** The app's default preferences, where the VPN engine keeps "lastConnectedProfile". */
fun Context.prefs(): SharedPreferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
