package base;

import android.content.Intent;

import ba.i_2;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.SceneActivity;

/**
 * Opens the video scene (scene 3).
 */
public final class HomeVideoClick extends i_2 implements aa.a_2 {
    public final HomeActivity activity;

    public HomeVideoClick(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object g() {
        activity.startActivity(new Intent(activity, SceneActivity.class).putExtra("scene", 3));
        return q9.i_2.a;
    }
}
