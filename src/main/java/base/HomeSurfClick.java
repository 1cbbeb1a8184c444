/*
 * Binds HomeOpenClick to SceneActivity with scene 4, which HomeOpenClick sends as the "scene"
 * extra.
 */
package base;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.SceneActivity;

/**
 * Opens the surfing scene (scene 4).
 */
public final class HomeSurfClick extends HomeOpenClick {
    public HomeSurfClick(HomeActivity activity) {
        super(activity, SceneActivity.class, 4);
    }
}
