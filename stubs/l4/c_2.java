// Plain ad stand-in for the Google Mobile Ads AdLoadCallback (interstitial, app-open).
package l4;

import com.facebook.ads.AudienceNetworkAds;

public abstract class c_2<T> {
    public void onAdLoaded(T ad) {}
    public void onAdFailedToLoad(String error) {}

    // The load's answer on the main looper: the blank ad, or a failure when AudienceNetworkAds.failLoads is set.
    public final void answer(T ad) {
        AudienceNetworkAds.answer(() -> onAdLoaded(ad), () -> onAdFailedToLoad("No fill"));
    }
}
