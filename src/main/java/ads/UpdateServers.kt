/*
 * Pushes a fetched server payload into the LiveData of AdSettings, and makes the lowest-latency
 * server current while none is chosen yet.
 */
package ads

import app.ads.AdSettings
import com.obrenia.proxy.http.ServerPayload

/** Publishes fetched servers; posts, since serverIp() calls it off the main thread. */
fun updateServers(data: ServerPayload) {
    AdSettings.servers.postValue(data.servers)
    AdSettings.latency.postValue(data.servers.associate { it.serversIp to it.delay })
    data.chat?.let { AdSettings.chatData.postValue(it) }
    data.game?.let { AdSettings.gameData.postValue(it) }
    data.video?.let { AdSettings.videoData.postValue(it) }
    data.surf?.let { AdSettings.surfData.postValue(it) }
    if (AdSettings.currentServer.value!!.serversIp.isEmpty()) {
        // With delays of 120, 45 and 80 ms, the 45 ms server is posted; an empty list posts
        // nothing.
        data.servers.minByOrNull { it.delay }?.let { AdSettings.currentServer.postValue(it) }
    }
}
