/*
 * Wraps the activity_server_list tree: a LinearLayout root, the server RecyclerView, the back icon
 * and a nested ServerLayoutBinding for the included row. inflate builds the tree detached; the
 * constructor resolves every field, including the nested binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;

/** View binding for layout activity_server_list. */
public final class ServerListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final ServerLayoutBinding serverLayout;
    public final ImageView ivBack;

    private ServerListBinding(View v) {
        root = (LinearLayout) v;
        recyclerView = ActivityAboutBinding.find(v, R.id.recyclerView);
        // The view with id serverLayout is wrapped by ServerLayoutBinding.bind, so it must be a
        // LinearLayout holding tvName; callers reach that text view as serverLayout.tvName.
        serverLayout = ServerLayoutBinding.bind(ActivityAboutBinding.find(v, R.id.serverLayout));
        ivBack = ActivityAboutBinding.find(v, R.id.ivBack);
    }

    public static ServerListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_server_list, null, false));
    }

    public static ServerListBinding bind(View rootView) {
        return new ServerListBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
