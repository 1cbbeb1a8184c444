package app.ads

/** One loaded ad of a place; the load listeners store it in AdProvider.loadedAds. */
class CachedAd(val ad: Any, val format: String, val adId: String, val priority: Int, val loadedAt: Long) {
    var onDismiss: (() -> Unit)? = null
}
