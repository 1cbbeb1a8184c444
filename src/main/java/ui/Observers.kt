/*
 * Adapts LiveData values into adapter updates on the scene and server list screens, turning null
 * into an empty list or map.
 */
package ui

import com.obrenia.proxy.http.ServerData
import com.obrenia.proxy.widget.activity.SceneActivity
import com.obrenia.proxy.widget.activity.ServerListActivity

/** The scene's one recommended server becomes the list. */
class SceneObserver(private val activity: SceneActivity) : (ServerData?) -> Unit {
    override fun invoke(server: ServerData?) = activity.adapter().setList(listOfNotNull(server))
}

class ServerListObserver(private val activity: ServerListActivity) : (List<ServerData>?) -> Unit {
    /**
     * A null list clears the rows.
     */
    override fun invoke(servers: List<ServerData>?) = activity.adapter().setList(servers.orEmpty())
}

class ServerLatencyObserver(private val activity: ServerListActivity) : (Map<String, Int>?) -> Unit {
    override fun invoke(latency: Map<String, Int>?) = activity.adapter().run {
        // Setting the map changes no row data, so notifyDataSetChanged makes each visible row bind
        // again and show the new latency.
        this.latency = latency.orEmpty()
        notifyDataSetChanged()
    }
}
