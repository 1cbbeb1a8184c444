// Plain ad stand-in for the Google Mobile Ads MediaView: shows the media content's drawable.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public MediaView(Context c) { super(c); }
    public MediaView(Context c, AttributeSet a) { super(c, a); }

    public void setImageScaleType(ImageView.ScaleType t) {}
    public void setMediaContent(z4.a_2 content) { setBackground(content.b); }
}
