/*
 * Wraps the activity_privacy tree: a LinearLayout root with an agree button, a check icon and the
 * privacy text. inflate creates the tree detached and hands it to bind, whose constructor fills
 * each field once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;
import com.hjq.shape.view.ShapeTextView;

/** View binding for layout activity_privacy. */
public final class ActivityPrivacyBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShapeTextView tvAgree;
    public final ImageView ivCheck;
    public final TextView tvPrivacy;

    private ActivityPrivacyBinding(View v) {
        root = (LinearLayout) v;
        tvAgree = ActivityAboutBinding.find(v, R.id.tvAgree);
        ivCheck = ActivityAboutBinding.find(v, R.id.ivCheck);
        tvPrivacy = ActivityAboutBinding.find(v, R.id.tvPrivacy);
    }

    public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_privacy, null, false));
    }

    /**
     * Inflates nothing, so it can wrap a tree inflated elsewhere, as long as its root is a
     * LinearLayout holding these ids.
     */
    public static ActivityPrivacyBinding bind(View rootView) {
        return new ActivityPrivacyBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
