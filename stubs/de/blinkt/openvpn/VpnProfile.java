// Stand-in for ics-openvpn's VpnProfile (a plain VPN engine stand-in): only the fields the app fills.
package de.blinkt.openvpn;

import de.blinkt.openvpn.core.Connection;
import java.util.HashSet;

public class VpnProfile {
    public String mName;
    public String mUsername;
    public Connection[] mConnections = new Connection[0];
    // As in ics-openvpn, these apps are the disallowed ones (mAllowedAppsVpnAreDisallowed defaults to true).
    public HashSet<String> mAllowedAppsVpn = new HashSet<>();

    public VpnProfile(String name) {
        mName = name;
    }
}
