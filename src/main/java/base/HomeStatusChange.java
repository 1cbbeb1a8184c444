package base;

import app.ads.AdProvider;
import app.blocklist.ConnectionStatus;

import ba.i_2;

import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.HomeReportAction;

import kotlin.jvm.functions.Function0;

/**
 * Keeps the status for onStop and shows it on the VPN button. A finished connect or disconnect
 * shows the "finish" ad, then the report screen.
 */
public final class HomeStatusChange extends i_2 implements aa.l_2 {
    // Button text by ConnectionStatus ordinal
    private static final String[] TEXT = {"Connect", "Connecting...", "Disconnect", "Disconnecting..."};
    public final HomeActivity activity;

    public HomeStatusChange(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object c(Object value) {
        ConnectionStatus status = (ConnectionStatus) value;
        ConnectionStatus last = (ConnectionStatus) activity.statusDelegate.a;
        activity.statusDelegate.a = status;
        activity.getBinding().vpnView.setText(TEXT[status.ordinal()]);
        boolean done = status == ConnectionStatus.Connected ? last == ConnectionStatus.Connecting
                : status == ConnectionStatus.Disconnected
                && (last == ConnectionStatus.Connected || last == ConnectionStatus.Disconnecting);
        if (done) {
            // HomeReportAction is an aa.a_2, so a kotlin Function0: it is the ad's onDismiss.
            AdProvider.INSTANCE.showAd("finish", activity, (Function0) new HomeReportAction(activity, status));
        }
        return q9.i_2.a;
    }
}
