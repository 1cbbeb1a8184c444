package base;

import app.ads.AdProvider;
import app.blocklist.ConnectionStatus;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.HomeReportAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the status for onStop and shows it on the VPN button. A finished connect or disconnect
 * shows the "finish" ad, then the report screen.
 */
public final class HomeStatusChange extends Lambda implements Function1 {
    // Button text by ConnectionStatus ordinal
    private static final String[] TEXT = {"Connect", "Connecting...", "Disconnect", "Disconnecting..."};
    public final HomeActivity activity;

    public HomeStatusChange(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ConnectionStatus status = (ConnectionStatus) value;
        ConnectionStatus last = activity.statusDelegate.getValue(activity, HomeActivity.properties[0]);
        activity.statusDelegate.setValue(activity, HomeActivity.properties[0], status);
        activity.getBinding().vpnView.setText(TEXT[status.ordinal()]);
        boolean done = status == ConnectionStatus.Connected ? last == ConnectionStatus.Connecting
                : status == ConnectionStatus.Disconnected
                && (last == ConnectionStatus.Connected || last == ConnectionStatus.Disconnecting);
        if (done) {
            // HomeReportAction is a Function0: it is the ad's onDismiss.
            AdProvider.INSTANCE.showAd("finish", activity, new HomeReportAction(activity, status));
        }
        return Unit.INSTANCE;
    }
}
