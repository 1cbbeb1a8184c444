/*
 * Wraps the layout_server tree, a LinearLayout root with one text view, tvName. Besides inflate,
 * ServerListBinding reaches it through bind to wrap the copy included in its own layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;

/** View binding for layout layout_server. */
public final class ServerLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvName;

    private ServerLayoutBinding(View v) {
        root = (LinearLayout) v;
        tvName = ActivityAboutBinding.find(v, R.id.tvName);
    }

    public static ServerLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_server, null, false));
    }

    public static ServerLayoutBinding bind(View rootView) {
        return new ServerLayoutBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
