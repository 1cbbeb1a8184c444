/*
 * Binds HomeOpenClick to SceneActivity with scene 3, which HomeOpenClick sends as the "scene"
 * extra.
 */
package base;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.SceneActivity;

/**
 * Opens the video scene (scene 3).
 */
public final class HomeVideoClick extends HomeOpenClick {
    public HomeVideoClick(HomeActivity activity) {
        super(activity, SceneActivity.class, 3);
    }
}
