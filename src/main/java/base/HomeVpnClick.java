package base;

import app.ads.ProxyProvider;
import app.blocklist.ConnectionStatus;

import ba.i_2;

import com.obrenia.proxy.widget.activity.HomeActivity;

/**
 * The VPN button: disconnects a live tunnel, otherwise connects unless a connect is under way.
 */
public final class HomeVpnClick extends i_2 implements aa.a_2 {
    public final HomeActivity activity;

    public HomeVpnClick(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object g() {
        if (ProxyProvider.isConnected) {
            ProxyProvider.stop();
        } else if (ProxyProvider.INSTANCE.getStatus().getValue() != ConnectionStatus.Connecting) {
            ProxyProvider.start();
        }
        return q9.i_2.a;
    }
}
