/*
 * Binds HomeOpenClick to ServerListActivity with scene 0, so the started intent carries no "scene"
 * extra.
 */
package base;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.ServerListActivity;

/**
 * Opens the full server list.
 */
public final class HomeServerClick extends HomeOpenClick {
    public HomeServerClick(HomeActivity activity) {
        super(activity, ServerListActivity.class, 0);
    }
}
