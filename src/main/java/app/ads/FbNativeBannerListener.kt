package app.ads

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.obrenia.proxy.http.AdSourceItem

/** Load events of a Facebook native banner ("fb_nav"): caches the loaded ad, or moves to the next source. */
class FbNativeBannerListener(private val place: String, private val source: AdSourceItem, private val ad: NativeBannerAd) : NativeAdListener {

    override fun onAdLoaded(loaded: Ad) {
        cacheLoadedAd(place, ad, "fb_nav", source.adNumber, source)
    }

    override fun onError(failed: Ad, error: AdError) = AdProvider.advanceSource(place)
}
