/*
 * Binds the activity_about layout to typed fields. inflate creates the layout without a parent,
 * and bind looks up each required view, so a layout that lacks one fails when the binding is
 * built. The find helper is also used by ActivityHomeBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;

/** View binding for layout activity_about. */
public final class ActivityAboutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvVersion;
    public final ImageView ivBack;
    public final RelativeLayout privacyLayout;

    private ActivityAboutBinding(View v) {
        // The cast expects a LinearLayout as the layout's root; any other root type throws
        // ClassCastException.
        root = (LinearLayout) v;
        tvVersion = find(v, R.id.tvVersion);
        ivBack = find(v, R.id.ivBack);
        privacyLayout = find(v, R.id.privacyLayout);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // The view gets no parent and is not attached, so the caller must set the root as content
        // itself.
        return bind(inflater.inflate(R.layout.activity_about, null, false));
    }

    public static ActivityAboutBinding bind(View rootView) {
        return new ActivityAboutBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Looks a required view up by id, as generated bindings do. */
    static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // The message names the missing view by its resource entry name, not its numeric id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceEntryName(id));
        }
        return view;
    }
}
