/*
 * Wraps the dialog_limit tree, a LinearLayout root with one text view, tvOk. inflate builds it
 * with no parent, and whoever shows the dialog attaches getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;

/** View binding for layout dialog_limit. */
public final class LimitDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvOk;

    private LimitDialogBinding(View v) {
        root = (LinearLayout) v;
        tvOk = ActivityAboutBinding.find(v, R.id.tvOk);
    }

    public static LimitDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_limit, null, false));
    }

    public static LimitDialogBinding bind(View rootView) {
        return new LimitDialogBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
