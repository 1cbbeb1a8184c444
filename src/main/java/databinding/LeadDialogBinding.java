/*
 * Wraps the dialog_lead tree, a LinearLayout root with one text view, tvLead. inflate builds it
 * with no parent, because whoever opens the dialog attaches getRoot() itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.bjproxy.uzi.R;

/** View binding for layout dialog_lead. */
public final class LeadDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvLead;

    private LeadDialogBinding(View v) {
        root = (LinearLayout) v;
        tvLead = ActivityAboutBinding.find(v, R.id.tvLead);
    }

    public static LeadDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_lead, null, false));
    }

    public static LeadDialogBinding bind(View rootView) {
        return new LeadDialogBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
