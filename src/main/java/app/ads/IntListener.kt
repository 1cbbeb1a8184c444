package app.ads

import com.obrenia.proxy.http.AdSourceItem
import com.obrenia.proxy.http.ValueData

/** Load callback of an interstitial ("int") ad: caches it with its revenue report, or moves to the next source. */
class IntListener(private val place: String, private val source: AdSourceItem, private val adId: String) : l4.c_2<v4.a_2>() {

    override fun onAdLoaded(ad: v4.a_2) {
        ad.setOnPaidEventListener { AdProvider.reportAd(ValueData(adId, "int", it.currencyCode, it.precisionType, it.valueMicros)) }
        cacheLoadedAd(place, ad, "int", adId, source)
    }

    override fun onAdFailedToLoad(error: String) = AdProvider.advanceSource(place)
}
