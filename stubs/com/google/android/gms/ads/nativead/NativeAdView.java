// Plain ad stand-in for the Google Mobile Ads NativeAdView; putting an ad in records its impression.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View icon, headline, body, callToAction;

    public NativeAdView(Context c) { super(c); }
    public NativeAdView(Context c, AttributeSet a) { super(c, a); }

    public void setMediaView(MediaView v) {}
    public void setIconView(View v) { icon = v; }
    public View getIconView() { return icon; }
    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View v) { body = v; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getCallToActionView() { return callToAction; }
    /**
     * The impression is recorded at once here, while the real SDK records it once the ad is shown.
     */
    public void setNativeAd(z4.b_2 ad) { ad.impression(); }
}
