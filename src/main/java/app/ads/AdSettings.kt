package app.ads

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.obrenia.proxy.http.GlobalData
import com.obrenia.proxy.http.IpInfoResponse
import com.obrenia.proxy.http.ServerData
import core.AppState

/**
 * The app state: consent, the global data and the IP lookup are kept in SharedPreferences for the
 * next start; the server lists live in LiveData for the screens.
 */
object AdSettings {
    private val gson = Gson()
    private val prefs get() = AppState.context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    var agreed: Boolean
        get() = prefs.getBoolean("agreed", false)
        set(value) = prefs.edit { putBoolean("agreed", value) }

    var globalData: GlobalData
        get() = read("globalData", GlobalData::class.java) ?: GlobalData()
        set(value) = prefs.edit { putString("globalData", gson.toJson(value)) }

    val config get() = globalData.config

    var ipInfo: IpInfoResponse?
        get() = read("ipInfo", IpInfoResponse::class.java)
        set(value) = prefs.edit { putString("ipInfo", gson.toJson(value)) }

    val currentServer = MutableLiveData(ServerData())
    val servers = MutableLiveData<List<ServerData>>()
    /** Each server's latency in ms, by its address. */
    val latency = MutableLiveData<Map<String, Int>>()
    val chatData = MutableLiveData<ServerData>()
    val gameData = MutableLiveData<ServerData>()
    val videoData = MutableLiveData<ServerData>()
    val surfData = MutableLiveData<ServerData>()

    private fun <T> read(key: String, type: Class<T>): T? =
        prefs.getString(key, null)?.let { gson.fromJson(it, type) }
}
