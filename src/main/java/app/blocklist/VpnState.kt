/*
 * Keeps a binding to the VPN engine's service, starts the engine from a list of connection items,
 * and turns the engine's state callbacks into ConnectionStatus values passed to onStatus on the
 * main thread. init must run first, because it stores the context that bind and start use and
 * registers this object as the state listener. start saves the items so that each later state
 * report can rebuild PortsList from them.
 */
package app.blocklist

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.obrenia.proxy.http.PortsInfo
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.Connection
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VPNLaunchHelper
import de.blinkt.openvpn.core.VpnStatus
import de.blinkt.openvpn.core.ConnectionStatus as Level

/** Binds the VPN engine's service and hands its states on as [ConnectionStatus], on the main thread. */
object VpnState : VpnStatus.StateListener {
    lateinit var context: Context
    var onStatus: ((ConnectionStatus) -> Unit)? = null
    var service: IOpenVPNServiceInternal? = null
    private var items: List<ConnectionItem> = emptyList()

    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of another type leaves service null instead of failing the cast.
            service = binder as? IOpenVPNServiceInternal
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    fun init(context: Context) {
        this.context = context
        VpnStatus.addStateListener(this)
        bind()
    }

    private fun bind() {
        val intent = Intent(context, OpenVPNService::class.java).setAction(OpenVPNService.START_SERVICE)
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    /** Starts the engine with one remote per item; [blocked] apps stay outside the tunnel. */
    fun start(items: List<ConnectionItem>, blocked: Set<String>) {
        this.items = items
        bind() // stop() unbinds; binding an already bound connection again is harmless
        // With no items the profile gets an empty name, a null username and no remotes.
        val profile = VpnProfile(items.firstOrNull()?.profileName ?: "")
        profile.mUsername = items.firstOrNull()?.proxyUsername
        profile.mConnections = items.map {
            Connection().apply { mServerName = it.proxyHost; mServerPort = it.proxyPort; mUseUdp = it.isUdp }
        }.toTypedArray()
        profile.mAllowedAppsVpn = HashSet(blocked)
        VPNLaunchHelper.startOpenVpn(profile, context)
    }

    override fun updateState(state: String?, logmessage: String?, level: Level) {
        val status = when (level) {
            Level.LEVEL_CONNECTED -> ConnectionStatus.Connected
            Level.LEVEL_CONNECTING_NO_SERVER_REPLY_YET -> ConnectionStatus.Connecting
            Level.LEVEL_NOTCONNECTED -> ConnectionStatus.Disconnected
        }
        val report = Runnable {
            // Only the Connected state fills the list, with one entry per item and zero counters;
            // a port string such as "abc" becomes port 0.
            PortsList.ports = if (status != ConnectionStatus.Connected) emptyList() else items.map {
                PortsInfo(it.proxyPort.toIntOrNull() ?: 0, if (it.isUdp) "udp" else "tcp", 0, 0)
            }
            onStatus?.invoke(status)
        }
        val main = Looper.getMainLooper()
        // A call already on the main thread reports at once; a call on any other thread posts the
        // report to the main looper, so onStatus listeners run there.
        if (main.isCurrentThread) report.run() else Handler(main).post(report)
    }
}
