// Stand-in for ics-openvpn's Connection (a plain VPN engine stand-in): one remote of a profile.
package de.blinkt.openvpn.core;

public class Connection {
    public String mServerName;
    public String mServerPort;
    public boolean mUseUdp;
}
