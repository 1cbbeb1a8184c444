// Plain ad stand-in for Facebook Audience Network's InterstitialAd (a blank ad); no network.
package com.facebook.ads;

import android.content.Context;
import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The placement id is ignored, and no network request is made.
     */
    public InterstitialAd(Context context, String placementId) {}

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() { return new InterstitialAdLoadConfigBuilder(); }

    public void loadAd(InterstitialLoadAdConfig config) {
        AudienceNetworkAds.answer(() -> { loaded = true; listener.onAdLoaded(this); }, () -> listener.onError(this, new AdError()));
    }

    public boolean isAdLoaded() { return loaded; }

    // Displayed, impression, then dismissed, on the main looper; an ad shows once.
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        // Dismissal follows at once here, while the real ad dismisses only when the user closes
        // it.
        AudienceNetworkAds.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public interface InterstitialLoadAdConfig {}

    public class InterstitialAdLoadConfigBuilder implements InterstitialLoadAdConfig {
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) { listener = l; return this; }
        public InterstitialAdLoadConfigBuilder withCacheFlags(EnumSet<CacheFlag> flags) { return this; }
        public InterstitialLoadAdConfig build() { return this; }
    }
}
