/*
 * Binds HomeOpenClick to SceneActivity with scene 2, which HomeOpenClick sends as the "scene"
 * extra.
 */
package base;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.SceneActivity;

/**
 * Opens the game scene (scene 2).
 */
public final class HomeGameClick extends HomeOpenClick {
    public HomeGameClick(HomeActivity activity) {
        super(activity, SceneActivity.class, 2);
    }
}
