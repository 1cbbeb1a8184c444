/*
 * Wraps the activity_scene tree: a LinearLayout root with a back icon, a RecyclerView and a title.
 * Although named SceneBinding, inflate loads activity_scene, and bind wraps a tree that already
 * exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;

/** View binding for layout activity_scene. */
public final class SceneBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    private SceneBinding(View v) {
        root = (LinearLayout) v;
        ivBack = ActivityAboutBinding.find(v, R.id.ivBack);
        // The RecyclerView comes back with no adapter or layout manager; the screen that owns it
        // must set them.
        recyclerView = ActivityAboutBinding.find(v, R.id.recyclerView);
        tvTitle = ActivityAboutBinding.find(v, R.id.tvTitle);
    }

    public static SceneBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_scene, null, false));
    }

    public static SceneBinding bind(View rootView) {
        return new SceneBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
