package app.ads

import com.obrenia.proxy.http.AdSourceItem
import com.obrenia.proxy.http.ValueData

/** Load callback of an app-open ("open") ad: caches it with its revenue report, or moves to the next source. */
class OpenListener(private val place: String, private val source: AdSourceItem, private val adId: String) : l4.c_2<n4.a_2>() {

    override fun onAdLoaded(ad: n4.a_2) {
        ad.setOnPaidEventListener { AdProvider.reportAd(ValueData(adId, "open", it.currencyCode, it.precisionType, it.valueMicros)) }
        cacheLoadedAd(place, ad, "open", adId, source)
    }

    override fun onAdFailedToLoad(error: String) = AdProvider.advanceSource(place)
}
