/*
 * Wraps the activity_start tree: a LinearLayout root and the Lottie animation view, which is the
 * only child it exposes. inflate creates the tree detached and bind wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.bjproxy.uzi.R;

/** View binding for layout activity_start. */
public final class ActivityStartBinding implements ViewBinding {
    public final LinearLayout root;
    public final LottieAnimationView animationView;

    private ActivityStartBinding(View v) {
        root = (LinearLayout) v;
        // The only child reference; code that drives the splash animation reads it from here.
        animationView = ActivityAboutBinding.find(v, R.id.animationView);
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_start, null, false));
    }

    public static ActivityStartBinding bind(View rootView) {
        return new ActivityStartBinding(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
