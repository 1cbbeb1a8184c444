/*
 * Binds HomeOpenClick to IpInfoActivity with scene 0, so the intent carries no "scene" extra.
 */
package base;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.IpInfoActivity;

/**
 * Opens the IP location screen.
 */
public final class HomeLocationClick extends HomeOpenClick {
    public HomeLocationClick(HomeActivity activity) {
        super(activity, IpInfoActivity.class, 0);
    }
}
