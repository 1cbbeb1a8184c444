/*
 * Wraps the activity_report tree in typed fields: back and status icons, three text views, four
 * LinearLayout rows for chat, game, video and surfing, and a frame. inflate builds the tree
 * detached and passes it to bind; the constructor resolves every field once.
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

/** View binding for layout activity_report. */
public final class ActivityReportBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final ImageView ivStatus;
    public final TextView tvReport;
    public final TextView tvTry;
    public final TextView tvList;
    /**
     * The four row fields are typed LinearLayout, so each view with these ids in the layout must
     * be a LinearLayout or a subclass, or the assignment fails at construction.
     */
    public final LinearLayout chatLayout;
    public final LinearLayout gameLayout;
    public final LinearLayout videoLayout;
    public final LinearLayout surfingLayout;
    public final FrameLayout frameLayout;

    private ActivityReportBinding(View v) {
        // Casting the root first means a layout whose root is not a LinearLayout fails before any
        // child lookup runs.
        root = (LinearLayout) v;
        ivBack = ActivityAboutBinding.find(v, R.id.ivBack);
        ivStatus = ActivityAboutBinding.find(v, R.id.ivStatus);
        tvReport = ActivityAboutBinding.find(v, R.id.tvReport);
        tvTry = ActivityAboutBinding.find(v, R.id.tvTry);
        tvList = ActivityAboutBinding.find(v, R.id.tvList);
        chatLayout = ActivityAboutBinding.find(v, R.id.chatLayout);
        gameLayout = ActivityAboutBinding.find(v, R.id.gameLayout);
        videoLayout = ActivityAboutBinding.find(v, R.id.videoLayout);
        surfingLayout = ActivityAboutBinding.find(v, R.id.surfingLayout);
        frameLayout = ActivityAboutBinding.find(v, R.id.frameLayout);
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_report, null, false));
    }

    public static ActivityReportBinding bind(View rootView) {
        return new ActivityReportBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
