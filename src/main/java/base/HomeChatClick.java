/*
 * Binds HomeOpenClick to SceneActivity with scene 1, which HomeOpenClick sends as the "scene"
 * extra.
 */
package base;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.SceneActivity;

/**
 * Opens the chat scene (scene 1).
 */
public final class HomeChatClick extends HomeOpenClick {
    public HomeChatClick(HomeActivity activity) {
        super(activity, SceneActivity.class, 1);
    }
}
