package app.ads

import com.obrenia.proxy.http.AdSourceItem

/** One loaded ad of a place; the load listeners store it in AdProvider.loadedAds. */
class CachedAd(val ad: Any, val format: String, val adId: String, val priority: Int, val loadedAt: Long) {
    var onDismiss: (() -> Unit)? = null
}

/** What every load listener does with a loaded ad: cache it for [place], then tell AdProvider.reportListener. */
fun cacheLoadedAd(place: String, ad: Any, format: String, adId: String, source: AdSourceItem) {
    AdProvider.loadedAds[place] = CachedAd(ad, format, adId, source.advPriority, System.currentTimeMillis())
    AdProvider.reportListener?.invoke(place)
}
