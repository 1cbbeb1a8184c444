package base;

import android.content.Intent;

import ba.i_2;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.IpInfoActivity;

/**
 * Opens the IP location screen.
 */
public final class HomeLocationClick extends i_2 implements aa.a_2 {
    public final HomeActivity activity;

    public HomeLocationClick(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object g() {
        activity.startActivity(new Intent(activity, IpInfoActivity.class));
        return q9.i_2.a;
    }
}
