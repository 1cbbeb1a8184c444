package app.blocklist

import app.ads.prefs
import core.AppState

/** App packages kept out of the VPN tunnel. */
object PackageBlocklist {
    val blockedPackages: MutableSet<String> = mutableSetOf()

    /** Adds the stored list (string set "blockedPackages" of the default preferences). */
    fun loadBlocklist() {
        blockedPackages.addAll(AppState.context.prefs().getStringSet("blockedPackages", null).orEmpty())
    }
}
