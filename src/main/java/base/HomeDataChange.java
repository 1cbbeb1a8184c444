package base;

import ba.i_2;

import com.obrenia.proxy.http.ServerData;
import com.obrenia.proxy.widget.activity.HomeActivity;

/**
 * Shows the current server's name on the home screen; no server chosen yet shows "Auto".
 */
public final class HomeDataChange extends i_2 implements aa.l_2 {
    public final HomeActivity activity;

    public HomeDataChange(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object c(Object value) {
        String name = ((ServerData) value).getServerSName();
        activity.getBinding().tvServer.setText(name.isEmpty() ? "Auto" : name);
        return q9.i_2.a;
    }
}
