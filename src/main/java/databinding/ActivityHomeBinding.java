/*
 * Binds the activity_home layout to typed fields: the VPN button, the server row, the four scene
 * rows and a FrameLayout. Every lookup goes through ActivityAboutBinding.find, so a missing id
 * throws a NullPointerException that names it while the binding is built.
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

/** View binding for layout activity_home. */
public final class ActivityHomeBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * vpnView holds the button text that HomeStatusChange sets from the connection status.
     */
    public final TextView vpnView;
    public final ImageView ivSetting;
    public final ImageView ivLocation;
    public final LinearLayout serverLayout;
    /**
     * tvServer shows the current server's name, which HomeDataChange sets.
     */
    public final TextView tvServer;
    public final LinearLayout chatLayout;
    public final LinearLayout gameLayout;
    public final LinearLayout videoLayout;
    public final LinearLayout surfLayout;
    public final FrameLayout frameLayout;

    private ActivityHomeBinding(View v) {
        // The root cast expects a LinearLayout at the top of activity_home.
        root = (LinearLayout) v;
        vpnView = ActivityAboutBinding.find(v, R.id.vpnView);
        ivSetting = ActivityAboutBinding.find(v, R.id.ivSetting);
        ivLocation = ActivityAboutBinding.find(v, R.id.ivLocation);
        serverLayout = ActivityAboutBinding.find(v, R.id.serverLayout);
        tvServer = ActivityAboutBinding.find(v, R.id.tvServer);
        chatLayout = ActivityAboutBinding.find(v, R.id.chatLayout);
        gameLayout = ActivityAboutBinding.find(v, R.id.gameLayout);
        videoLayout = ActivityAboutBinding.find(v, R.id.videoLayout);
        surfLayout = ActivityAboutBinding.find(v, R.id.surfLayout);
        frameLayout = ActivityAboutBinding.find(v, R.id.frameLayout);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent; the caller attaches getRoot, for example with
        // setContentView.
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }

    public static ActivityHomeBinding bind(View rootView) {
        return new ActivityHomeBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
