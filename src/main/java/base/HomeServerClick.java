package base;

import android.content.Intent;

import ba.i_2;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.ServerListActivity;

/**
 * Opens the full server list.
 */
public final class HomeServerClick extends i_2 implements aa.a_2 {
    public final HomeActivity activity;

    public HomeServerClick(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object g() {
        activity.startActivity(new Intent(activity, ServerListActivity.class));
        return q9.i_2.a;
    }
}
