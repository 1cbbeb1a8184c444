package app.ads

import logging.AppLog

/** Ad events of a native ("nav") load: a failed load moves to the next source, an impression counts. */
class NavListener(private val place: String, private val adId: String) : l4.b_2() {

    override fun onAdFailedToLoad(error: String) {
        AppLog.instance.log("Nav load failed --- place=$place, id=$adId, $error")
        AdProvider.advanceSource(place)
    }

    override fun onAdImpression() {
        AdProvider.navCount++
    }
}
