// Stand-in for ics-openvpn's VpnStatus (a plain VPN engine stand-in): the state listeners and the error log.
package de.blinkt.openvpn.core;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStatus {
    private static final List<StateListener> listeners = new CopyOnWriteArrayList<>();

    public interface StateListener {
        void updateState(String state, String logmessage, ConnectionStatus level);
    }

    public static void logException(String context, Throwable e) {
        Log.e("OpenVPN", context == null ? "error" : context, e);
    }

    public static void addStateListener(StateListener listener) {
        // A new listener is not told the last state here, unlike ics-openvpn.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void updateStateString(String state, String msg, ConnectionStatus level) {
        for (StateListener listener : listeners) listener.updateState(state, msg, level);
    }
}
