/*
 * Builds one shared OkHttp client and two Retrofit services on it that differ only in base URL.
 * requestGlobal loads global settings into AdSettings.globalData. server and serverIp fetch a
 * server list from the two hosts, and the shared serverReported flag lets only the first
 * successful reply reach updateServers. Both return early while ProxyProvider reports a
 * connection, and no method throws.
 */
package app.http.post

import app.ads.AdSettings
import app.ads.ProxyProvider
import ads.updateServers
import core.AppState
import com.bjproxy.uzi.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.proxy.http.BaseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object HttpManager {

    /**
     * Built on first use, and both Retrofit instances reuse it, so they share its timeouts and
     * interceptors.
     */
    private val client by lazy {

        //设置超时
        val builder = OkHttpClient.Builder()
        builder.run {
            val unit = TimeUnit.SECONDS
            connectTimeout(30, unit)
            readTimeout(30, unit)

            writeTimeout(30, unit)
            callTimeout(30, unit)

            // Added before RequestInterceptor, so it is the outer interceptor and logs each
            // request before RequestInterceptor changes it.
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY

            //设置请求拦截器
            addInterceptor(interceptor)
            //添加自定义请求拦截器
            addInterceptor(RequestInterceptor())
        }

        builder.build()
    }

    private val retrofit by lazy {
        Retrofit.Builder().run {
            client(client)//设置okhttp
            baseUrl(AppState.context.getString(R.string.baseUrl)) //设置网络请求baseURL
            addConverterFactory(GsonConverterFactory.create(Gson())) //获取json转换
            build()
        }
    }

    private val retrofitIp by lazy {
        Retrofit.Builder().run {
            client(client)//设置okhttp
            baseUrl(AppState.context.getString(R.string.ipBaseUrl)) //设置网络请求baseURL
            addConverterFactory(GsonConverterFactory.create(Gson())) //获取json转换
            build()
        }
    }

    /**
     * This is not lazy, so the first use of HttpManager builds retrofit and reads the string
     * resource, and AppState.context must already be set.
     */
    val api = retrofit.create(ApiService::class.java)

    val apiIp = retrofitIp.create(ApiService::class.java)

    suspend fun requestGlobal() {
        FirebaseAnalytics.getInstance(AppState.context).a("global_request")
        try {
            val response = api.global(BaseBody())
            // Only code 200 replaces globalData; any other code or an exception keeps the previous
            // value.
            if (response.code == 200) {
                AdSettings.globalData = response.data
                FirebaseAnalytics.getInstance(AppState.context).a("global_success")
            } else {
                FirebaseAnalytics.getInstance(AppState.context).a("global_fail")
            }
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(AppState.context).a("global_fail")
        }
    }

    /**
     * Set once a server list has been applied. Nothing in this object clears it, so later
     * successful replies from either method are ignored.
     */
    var serverReported = false

    suspend fun server() {
        if (ProxyProvider.isConnected) return
        FirebaseAnalytics.getInstance(AppState.context).a("server_request")
        try {
            val response = api.server(BaseBody())
            // A non-200 or failed reply leaves serverReported false, so the other method can still
            // apply its list.
            if (response.code == 200) {
                // Checked and set on the main thread, so serverIp() cannot take the same turn.
                withContext(Dispatchers.Main) {
                    if (!serverReported) {
                        updateServers(response.data)
                        serverReported = true
                    }
                }
                FirebaseAnalytics.getInstance(AppState.context).a("server_success")
            } else {
                FirebaseAnalytics.getInstance(AppState.context).a("server_fail")
            }
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(AppState.context).a("server_fail")
        }
    }

    /**
     * Same flow as server() but against the ipBaseUrl host. Its list is used only if server() has
     * not already applied one.
     */
    suspend fun serverIp() {
        if (ProxyProvider.isConnected) return
        FirebaseAnalytics.getInstance(AppState.context).a("server_request_ip")
        try {
            val response = apiIp.server(BaseBody())
            if (response.code == 200) {
                withContext(Dispatchers.Main) {
                    if (!serverReported) {
                        updateServers(response.data)
                        serverReported = true
                    }
                }
                FirebaseAnalytics.getInstance(AppState.context).a("server_success_ip")
            } else {
                FirebaseAnalytics.getInstance(AppState.context).a("server_fail_ip")
            }
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(AppState.context).a("server_fail_ip")
        }
    }
}
