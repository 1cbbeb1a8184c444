// Plain ad stand-in for Facebook Audience Network's AdListener.
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded(Ad ad);
    void onError(Ad ad, AdError error);
    default void onLoggingImpression(Ad ad) {}
}
