package base;

import android.content.Intent;

import ba.i_2;

import com.obrenia.proxy.widget.activity.HomeActivity;

/**
 * A home row that opens a screen; a scene above 0 goes along as the "scene" extra.
 */
public class HomeOpenClick extends i_2 implements aa.a_2 {
    public final HomeActivity activity;
    private final Class<?> screen;
    private final int scene;

    public HomeOpenClick(HomeActivity activity, Class<?> screen, int scene) {
        super(0);
        this.activity = activity;
        this.screen = screen;
        this.scene = scene;
    }

    @Override
    public final Object g() {
        Intent intent = new Intent(activity, screen);
        activity.startActivity(scene > 0 ? intent.putExtra("scene", scene) : intent);
        return q9.i_2.a;
    }
}
