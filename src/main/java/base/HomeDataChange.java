package base;

import com.obrenia.proxy.http.ServerData;
import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the current server's name on the home screen; no server chosen yet shows "Auto".
 */
public final class HomeDataChange extends Lambda implements Function1 {
    public final HomeActivity activity;

    public HomeDataChange(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        String name = ((ServerData) value).getServerSName();
        activity.getBinding().tvServer.setText(name.isEmpty() ? "Auto" : name);
        return Unit.INSTANCE;
    }
}
