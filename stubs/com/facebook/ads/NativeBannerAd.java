// Plain ad stand-in for Facebook Audience Network's NativeBannerAd (a blank ad); no network.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {}

    public void registerViewForInteraction(View view, MediaView icon) {}
}
