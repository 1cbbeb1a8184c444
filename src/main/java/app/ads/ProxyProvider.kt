/*
 * Manages proxy VPN sessions and publishes their connection state. The init block runs on first
 * access of the object and registers a VpnState callback. That callback updates status and
 * isConnected. On Connected it arms a timer that later calls stop, and it sends a delayed status
 * report. start builds connection items from the current server and config, then hands them to a
 * server list fragment. stop clears the saved profile and shuts down the bound service.
 */
package app.ads

import android.widget.Toast
import androidx.core.content.edit
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import com.obrenia.proxy.http.BaseBody
import com.obrenia.proxy.http.PortsInfo
import com.obrenia.proxy.http.ServerInfo
import com.obrenia.proxy.widget.dialog.LimitDialog
import app.blocklist.PackageBlocklist
import app.blocklist.PortsList
import app.blocklist.ConnectionItem
import app.blocklist.ConnectionStatus
import app.blocklist.ServerListAdapter
import app.blocklist.ServerListFragment
import app.blocklist.VpnState
import core.AppState
import app.http.post.HttpManager
import network.PostScope
import logging.AppLog
import app.region.Region
import de.blinkt.openvpn.core.VpnStatus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ProxyProvider {

    /**
     * Written with setValue in the VpnState callback, so LiveData requires that callback to run on
     * the main thread.
     */
    val status = MutableLiveData<ConnectionStatus>()
    @JvmField
    var isConnected = false

    /**
     * Holds the auto-disconnect timer, not the status report.
     */
    private var reportJob: Job? = null

    /**
     * Reads the current server and PortsList after the delay. The empty handler means any failure,
     * including a null current server, ends the report silently.
     */
    private fun reportStatus() {
        PostScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            withContext(Dispatchers.IO) {
                // The port counters are snapshotted five seconds after the status change, not at
                // it.
                delay(5000)
                val list = ArrayList<PortsInfo>()
                PortsList.ports.forEach {
                    list.add(PortsInfo(it.port, it.protocol, it.bytes, it.connections))
                }
                val vpn = AdSettings.currentServer.value!!
                val serverInfo = ServerInfo("0", vpn.delay.toInt(), vpn.serversIp, vpn.abbrCountry, vpn.serverSName, list)
                val target = AdSettings.currentServer.value!!.serversIp
                HttpManager.api.reportStatus(
                    BaseBody(
                        serversIp = target,
                        vpn = serverInfo,
                    )
                )
            }
        }
    }

    init {
        VpnState.init(AppState.context)
        VpnState.onStatus = {
            isConnected = it == ConnectionStatus.Connected
            AppLog.instance.log("status---$it")
            when (it) {
                // A session's timer ends with it, so a later session gets its own.
                ConnectionStatus.Disconnected -> reportJob?.cancel()
                ConnectionStatus.Connecting -> {}
                ConnectionStatus.Connected -> {
                    // Checking for an active timer keeps repeated Connected events from restarting
                    // the countdown.
                    if (reportJob?.isActive != true) {
                        // disconnect once the allowed connection time (in minutes) has passed
                        reportJob = PostScope.launch {
                            // For example, cnctTime 30 gives 30*60*1000 = 1,800,000 ms.
                            delay(AdSettings.config.cnctTime * 60 * 1000L)
                            stop()
                        }
                    }
                    reportStatus()
                }
                ConnectionStatus.Disconnecting -> {
                    reportStatus()
                }
            }
            status.value = it
        }
    }

    @JvmStatic
    fun start() {
        // This check comes first, so the server and blocklist are left untouched for that region.
        if (Region.countryCode().equals("cn", ignoreCase = true)) {
            LimitDialog(AppState.homeActivity).showPopupWindow()
            return
        }
        val vpn = AdSettings.currentServer.value!!
        // An empty address stops the start and requests server data in the background; start has
        // to be called again afterwards.
        if (vpn.serversIp.isEmpty()) {
            Toast.makeText(
                AppState.context,
                "The server is responding, please wait.",
                Toast.LENGTH_SHORT
            ).show()
            PostScope.launch(Dispatchers.IO) {
                HttpManager.server()
            }
            return
        }

        // Either the four listed packages, including this app, or an empty set.
        val packageSet = when {
            AppState.debug || AdSettings.config.blkBundle -> {
                setOf(
                    "com.google.android.gms",
                    "com.google.android.gsf",
                    "com.android.vending",
                    AppState.context.packageName
                )
            }
            else -> {
                emptySet<String>().toMutableSet()
            }
        }

        // Clearing, then loading, then adding means no package from an earlier start survives.
        PackageBlocklist.blockedPackages.clear()
        PackageBlocklist.loadBlocklist()
        PackageBlocklist.blockedPackages.addAll(packageSet)

        val list = ArrayList<ConnectionItem>()

        // Creates one item per connConfig of every connect entry.
        AdSettings.config.connects.forEach { conn ->
            conn.connConfigs.forEach {
                list.add(
                    ConnectionItem(
                        profileName = vpn.vpName,
                        proxyUsername = vpn.ownerPwd,
                        proxyHost = vpn.serversIp,
                        proxyPort = if (it.protocol == 1) {
                            vpn.privatePort.split(",")
                                .filter { it.startsWith("tcp:") }
                                .map {
                                    it.replace("tcp:", "")
                                }.randomOrNull() ?: "443"
                        } else {
                            vpn.privatePort.split(",")
                                .filter { it.startsWith("udp:") }
                                .map {
                                    it.replace("udp:", "")
                                }.randomOrNull() ?: "107"
                        },
                        isUdp = it.protocol == 2,
                    )
                )
            }
        }

        val activity = AppState.homeActivity

        val adapter = ServerListAdapter(list)

        val fragment = ServerListFragment()

        // allowStateLoss lets the commit go through even after state is saved. The commit only
        // schedules the transaction.
        activity.supportFragmentManager.commit(allowStateLoss = true) {
            replace(android.R.id.content, fragment)
        }
        ServerListFragment.adapter = adapter
    }

    @JvmStatic
    fun stop() {
        // Clears the saved lastConnectedProfile.
        VpnState.context.prefs().edit {
            putString("lastConnectedProfile", null)
        }
        val service = VpnState.service
        // Without a bound service nothing is stopped. Errors from stopping or unbinding are logged
        // through VpnStatus, not rethrown.
        if (service != null) {
            try {
                service.stopVPN(false)
                VpnState.context.unbindService(VpnState.connection)
            } catch (e: Exception) {
                VpnStatus.logException(null, e)
            }
        }
    }
}
