/*
 * Binds HomeOpenClick to SetActivity with scene 0, so the intent carries no "scene" extra.
 */
package base;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.SetActivity;

/**
 * Opens the settings screen.
 */
public final class HomeSettingClick extends HomeOpenClick {
    public HomeSettingClick(HomeActivity activity) {
        super(activity, SetActivity.class, 0);
    }
}
