/*
 * Click action of the home VPN button, which chooses between stopping and starting through
 * ProxyProvider.
 */
package base;

import app.ads.ProxyProvider;
import app.blocklist.ConnectionStatus;

import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The VPN button: disconnects a live tunnel, otherwise connects unless a connect is under way.
 */
public final class HomeVpnClick extends Lambda implements Function0 {
    public final HomeActivity activity;

    public HomeVpnClick(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (ProxyProvider.isConnected) {
            ProxyProvider.stop();
        } else if (ProxyProvider.INSTANCE.getStatus().getValue() != ConnectionStatus.Connecting) {
            // Any status except Connecting reaches this line, so a tap while Disconnecting also
            // starts.
            ProxyProvider.start();
        }
        // Returns Unit because the class serves as a Kotlin () -> Unit.
        return Unit.INSTANCE;
    }
}
