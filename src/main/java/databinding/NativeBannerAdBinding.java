/*
 * Wraps the native_banner_ad tree: a NativeAdView root with icon, headline, body and
 * call-to-action, but no media view. That gap is the only difference from NativeAdBinding, so code
 * filling this binding must not expect media.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/** View binding for layout native_banner_ad. */
public final class NativeBannerAdBinding implements ViewBinding {
    public final NativeAdView root;
    public final ImageView icon;
    public final TextView headline;
    public final TextView body;
    public final TextView callToAction;

    private NativeBannerAdBinding(View v) {
        // Throws ClassCastException at construction if the layout root is not a NativeAdView.
        root = (NativeAdView) v;
        icon = ActivityAboutBinding.find(v, R.id.icon);
        headline = ActivityAboutBinding.find(v, R.id.headline);
        body = ActivityAboutBinding.find(v, R.id.body);
        callToAction = ActivityAboutBinding.find(v, R.id.callToAction);
    }

    public static NativeBannerAdBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.native_banner_ad, null, false));
    }

    public static NativeBannerAdBinding bind(View rootView) {
        return new NativeBannerAdBinding(rootView);
    }

    @Override
    public NativeAdView getRoot() {
        return root;
    }
}
