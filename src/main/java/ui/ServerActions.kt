package ui

import android.view.View
import app.ads.AdSettings
import base.switchServer
import com.obrenia.proxy.http.ServerData
import com.obrenia.proxy.widget.activity.SceneActivity
import com.obrenia.proxy.widget.activity.ServerListActivity
import t2.b_2

/** A tapped scene server becomes current; reconnect and return home. */
class SceneRefreshAction(private val activity: SceneActivity) : b_2.OnItemClick {
    override fun onItemClick(adapter: b_2<*, *>, view: View, position: Int) {
        switchServer(activity, adapter.data[position] as ServerData)
    }
}

/** A tapped server of the full list becomes current; reconnect and return home. */
class ServerRefreshAction(private val activity: ServerListActivity) : b_2.OnItemClick {
    override fun onItemClick(adapter: b_2<*, *>, view: View, position: Int) {
        switchServer(activity, adapter.data[position] as ServerData)
    }
}

/** The "Auto" row: the server with the smallest delay becomes current; connect and return home. */
class ServerLayoutAction(private val activity: ServerListActivity) : () -> Unit {
    override fun invoke() {
        switchServer(activity, AdSettings.servers.value?.minByOrNull { it.delay })
    }
}
