/*
 * Wraps the native_ad tree, whose root is a NativeAdView, exposing the media view, icon, headline,
 * body and call-to-action. inflate builds the tree detached and bind wraps it; the constructor
 * fills the fields once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** View binding for layout native_ad. */
public final class NativeAdBinding implements ViewBinding {
    public final NativeAdView root;
    public final MediaView media;
    public final ImageView icon;
    public final TextView headline;
    public final TextView body;
    public final TextView callToAction;

    private NativeAdBinding(View v) {
        // The root must be the ad container itself, so the cast throws if the layout's root is any
        // other view type.
        root = (NativeAdView) v;
        media = ActivityAboutBinding.find(v, R.id.media);
        icon = ActivityAboutBinding.find(v, R.id.icon);
        headline = ActivityAboutBinding.find(v, R.id.headline);
        body = ActivityAboutBinding.find(v, R.id.body);
        callToAction = ActivityAboutBinding.find(v, R.id.callToAction);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.native_ad, null, false));
    }

    public static NativeAdBinding bind(View rootView) {
        return new NativeAdBinding(rootView);
    }

    @Override
    public NativeAdView getRoot() {
        return root;
    }
}
