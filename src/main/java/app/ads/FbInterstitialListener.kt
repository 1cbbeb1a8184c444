package app.ads

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.obrenia.proxy.http.AdSourceItem

/** Events of a Facebook interstitial ("fb_int"): caches the loaded ad, counts shows, runs the stored dismiss action. */
class FbInterstitialListener(private val place: String, private val source: AdSourceItem) : InterstitialAdListener {

    override fun onAdLoaded(ad: Ad) {
        cacheLoadedAd(place, ad, "fb_int", source.adNumber, source)
    }

    override fun onError(ad: Ad, error: AdError) = AdProvider.advanceSource(place)

    override fun onInterstitialDisplayed(ad: Ad) {
        AdProvider.fbIntCount++
    }

    // showAd keeps the dismiss action on the cached entry instead of handing it to the SDK
    override fun onInterstitialDismissed(ad: Ad) {
        AdProvider.loadedAds[place]?.onDismiss?.invoke()
    }
}
