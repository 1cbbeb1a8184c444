/*
 * Wraps the activity_set tree: a LinearLayout root with the back icon and two RelativeLayout rows,
 * share and about. inflate builds it detached and bind wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;

/** View binding for layout activity_set. */
public final class SetBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final RelativeLayout shareLayout;
    public final RelativeLayout aboutLayout;

    private SetBinding(View v) {
        root = (LinearLayout) v;
        ivBack = ActivityAboutBinding.find(v, R.id.ivBack);
        // Both rows are typed RelativeLayout, so the views with these ids must be RelativeLayouts,
        // or construction fails.
        shareLayout = ActivityAboutBinding.find(v, R.id.shareLayout);
        aboutLayout = ActivityAboutBinding.find(v, R.id.aboutLayout);
    }

    public static SetBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_set, null, false));
    }

    public static SetBinding bind(View rootView) {
        return new SetBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
