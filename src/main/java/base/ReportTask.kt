package base

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import app.ads.AdSettings
import app.ads.ProxyProvider
import app.blocklist.ConnectionStatus
import com.obrenia.proxy.http.ServerData
import com.obrenia.proxy.widget.activity.ReportActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/** A scene row of the report screen: that scene's server becomes current, reconnect, close the screen. */
class ReportTask(val report: MutableLiveData<ServerData>, val activity: ReportActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reconnect(report.value, activity)
}

/** Makes [server] (if any) current; stops a live tunnel and waits (at most 10 s) for Disconnected; starts; finishes [activity]. */
suspend fun reconnect(server: ServerData?, activity: Activity) {
    server?.let { AdSettings.currentServer.value = it }
    if (ProxyProvider.isConnected) {
        ProxyProvider.stop()
        withTimeoutOrNull(10_000) {
            while (ProxyProvider.status.value != ConnectionStatus.Disconnected) delay(100)
        }
    }
    ProxyProvider.start()
    activity.finish()
}

/** [reconnect] in the activity's lifecycle scope. */
fun switchServer(activity: FragmentActivity, server: ServerData?) {
    activity.lifecycleScope.launch { reconnect(server, activity) }
}
