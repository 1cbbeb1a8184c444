package base;

import android.content.Intent;

import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A home row that opens a screen; a scene above 0 goes along as the "scene" extra.
 */
public class HomeOpenClick extends Lambda implements Function0 {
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
    public final Object invoke() {
        Intent intent = new Intent(activity, screen);
        activity.startActivity(scene > 0 ? intent.putExtra("scene", scene) : intent);
        return Unit.INSTANCE;
    }
}
