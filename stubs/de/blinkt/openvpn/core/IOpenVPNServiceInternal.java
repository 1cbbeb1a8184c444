// Stand-in for ics-openvpn's IOpenVPNServiceInternal (a plain VPN engine stand-in): the bound service's calls.
package de.blinkt.openvpn.core;

import android.os.RemoteException;

public interface IOpenVPNServiceInternal {
    boolean stopVPN(boolean replaceConnection) throws RemoteException;
}
