// Plain ad stand-in for Facebook Audience Network's NativeAdBase (a blank ad); no network.
package com.facebook.ads;

public class NativeAdBase implements Ad {
    private NativeAdListener listener;

    public NativeAdLoadConfigBuilder buildLoadAdConfig() { return new NativeAdLoadConfigBuilder(); }

    public void loadAd(NativeLoadAdConfig config) {
        AudienceNetworkAds.answer(() -> listener.onAdLoaded(this), () -> listener.onError(this, new AdError()));
    }

    public void unregisterView() {}
    /**
     * These return fixed text here, while the real ad returns its served text.
     */
    public String getAdvertiserName() { return "Ad"; }
    public String getAdSocialContext() { return "Ad"; }
    public boolean hasCallToAction() { return true; }
    public String getAdCallToAction() { return "Open"; }
    public String getSponsoredTranslation() { return "Sponsored"; }

    public interface NativeLoadAdConfig {}

    public class NativeAdLoadConfigBuilder implements NativeLoadAdConfig {
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener l) { listener = l; return this; }
        public NativeLoadAdConfig build() { return this; }
    }
}
