// Plain ad stand-in for Facebook Audience Network's AdOptionsView.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context c) { super(c); }
    public AdOptionsView(Context c, AttributeSet a) { super(c, a); }
    /**
     * The ad and layout are ignored here.
     */
    public AdOptionsView(Context c, NativeAdBase ad, NativeAdLayout layout) { super(c); }
}
