package base;

import android.content.Intent;

import ba.i_2;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.SceneActivity;

/**
 * Opens the game scene (scene 2).
 */
public final class HomeGameClick extends i_2 implements aa.a_2 {
    public final HomeActivity activity;

    public HomeGameClick(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object g() {
        activity.startActivity(new Intent(activity, SceneActivity.class).putExtra("scene", 2));
        return q9.i_2.a;
    }
}
