// Stand-in for ics-openvpn's VPNLaunchHelper (a plain VPN engine stand-in, a device): no real tunnel; a start
// reports CONNECTING at once, then CONNECTED after 500 ms, on the main looper.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import de.blinkt.openvpn.VpnProfile;

public class VPNLaunchHelper {
    private static int run; // start count: a stop or a newer start drops the pending states of an older one
    private static boolean running;

    public static void startOpenVpn(VpnProfile profile, Context context) {
        // ProfileManager keeps the profile being connected here (ProxyProvider.stop clears it).
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString("lastConnectedProfile", profile.mName).apply();
        int id = ++run;
        running = true;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (id == run) VpnStatus.updateStateString("CONNECTING", "", ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        });
        main.postDelayed(() -> {
            if (id == run) VpnStatus.updateStateString("CONNECTED", "SUCCESS", ConnectionStatus.LEVEL_CONNECTED);
        }, 500);
    }

    /** Ends the running connection; reports NOTCONNECTED on the main looper. False when nothing runs. */
    static boolean stop() {
        if (!running) return false;
        run++;
        running = false;
        new Handler(Looper.getMainLooper()).post(() ->
                VpnStatus.updateStateString("NOPROCESS", "No process running.", ConnectionStatus.LEVEL_NOTCONNECTED));
        return true;
    }
}
