// Stand-in for ics-openvpn's ConnectionStatus (a plain VPN engine stand-in): the levels it reports.
package de.blinkt.openvpn.core;

public enum ConnectionStatus {
    LEVEL_CONNECTED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_NOTCONNECTED
}
