/*
 * Wraps the inflated activity_ip_info tree in typed fields: the root LinearLayout plus the web
 * view, five text views, back icon and frame. inflate builds the tree with no parent and passes it
 * to bind, which only calls the constructor; all fields are filled there once and never change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;
import com.obrenia.proxy.widget.view.RoundWebView;

/** View binding for layout activity_ip_info. */
public final class ActivityIpInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final RoundWebView webView;
    public final TextView tvLat;
    public final TextView tvLng;
    public final TextView tvCity;
    public final TextView tvCountry;
    public final TextView tvRegion;
    public final ImageView ivBack;
    public final FrameLayout frameLayout;

    private ActivityIpInfoBinding(View v) {
        // The cast throws ClassCastException at construction if the layout's root is not a
        // LinearLayout, so a mismatched layout fails here and not later.
        root = (LinearLayout) v;
        webView = ActivityAboutBinding.find(v, R.id.webView);
        tvLat = ActivityAboutBinding.find(v, R.id.tvLat);
        tvLng = ActivityAboutBinding.find(v, R.id.tvLng);
        tvCity = ActivityAboutBinding.find(v, R.id.tvCity);
        tvCountry = ActivityAboutBinding.find(v, R.id.tvCountry);
        tvRegion = ActivityAboutBinding.find(v, R.id.tvRegion);
        ivBack = ActivityAboutBinding.find(v, R.id.ivBack);
        frameLayout = ActivityAboutBinding.find(v, R.id.frameLayout);
    }

    public static ActivityIpInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree stays detached, and the root's
        // layout_ attributes get no parent to resolve against; the caller must attach getRoot(),
        // for example through setContentView.
        return bind(inflater.inflate(R.layout.activity_ip_info, null, false));
    }

    public static ActivityIpInfoBinding bind(View rootView) {
        return new ActivityIpInfoBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
