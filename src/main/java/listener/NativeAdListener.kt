package listener

import app.ads.AdProvider
import app.ads.cacheLoadedAd
import com.obrenia.proxy.http.AdSourceItem
import com.obrenia.proxy.http.ValueData
import z4.b_2

/** Load callback of a native ("nav") ad: caches it with its revenue report. Failures arrive at NavListener. */
class NativeAdListener(private val place: String, private val source: AdSourceItem, private val adId: String) : b_2.c_2 {

    override fun onNativeAdLoaded(ad: b_2) {
        ad.setOnPaidEventListener { AdProvider.reportAd(ValueData(adId, "nav", it.currencyCode, it.precisionType, it.valueMicros)) }
        cacheLoadedAd(place, ad, "nav", adId, source)
    }
}
