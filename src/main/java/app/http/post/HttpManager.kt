package app.http.post

import ads.AdSettings
import app.ads.ProxyProvider
import ads.updateServers
import app.App
import com.bjproxy.uzi.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.proxy.http.BaseBody
import ka.i0_2
import kb.e0_2
import kotlinx.coroutines.withContext

import p8.h_2
import pa.u_2
import java.util.concurrent.TimeUnit

object HttpManager {

    private val client by lazy {

        //设置超时
        val builder = u_2.a_2()
        builder.run {
            val unit = TimeUnit.SECONDS
            s = qa.c_2.b(unit)
            r = qa.c_2.b(unit)

            t = qa.c_2.b(unit)
            this.u = qa.c_2.b(unit)

            val interceptor = bb.b_2(0)
            interceptor.c = 4

            //设置请求拦截器
            c.add(interceptor)
            //添加自定义请求拦截器
            c.add(RequestInterceptor())
        }

        u_2(builder)
    }

    private val retrofit by lazy {
        e0_2.a_2().run {
            b = client//设置okhttp
            a(App.context().getString(R.string.baseUrl)) //设置网络请求baseURL
            d.add(lb.a_2(h_2())) //获取json转换
            b()
        }
    }

    private val retrofitIp by lazy {
        e0_2.a_2().run {
            b = client//设置okhttp
            a("http://203.0.113.10/") //设置网络请求baseURL
            d.add(lb.a_2(h_2())) //获取json转换
            b()
        }
    }

    val api = retrofit.b() as ApiService

    val apiIp = retrofitIp.b() as ApiService

    suspend fun requestGlobal() {
        FirebaseAnalytics.getInstance(App.context()).a("global_request")
        try {
            val response = api.global(BaseBody())
            if (response.code == 200) {
                AdSettings.globalData = response.data
                FirebaseAnalytics.getInstance(App.context()).a("global_success")
            } else {
                FirebaseAnalytics.getInstance(App.context()).a("global_fail")
            }
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(App.context()).a("global_fail")
        }
    }

    var serverReported = false

    suspend fun server() {
        if (ProxyProvider.isConnected) return
        FirebaseAnalytics.getInstance(App.context()).a("server_request")
        try {
            val response = api.server(BaseBody())
            if (response.code == 200) {
                if (!serverReported) {
                    withContext(i0_2.b) {
                        updateServers(response.data)
                    }
                    serverReported = true
                }
                FirebaseAnalytics.getInstance(App.context()).a("server_success")
            } else {
                FirebaseAnalytics.getInstance(App.context()).a("server_fail")
            }
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(App.context()).a("server_fail")
        }
    }

    suspend fun serverIp() {
        if (ProxyProvider.isConnected) return
        FirebaseAnalytics.getInstance(App.context()).a("server_request_ip")
        try {
            val response = apiIp.server(BaseBody())
            if (response.code == 200) {
                if (!serverReported) {
                    updateServers(response.data)
                    serverReported = true
                }
                FirebaseAnalytics.getInstance(App.context()).a("server_success_ip")
            } else {
                FirebaseAnalytics.getInstance(App.context()).a("server_fail_ip")
            }
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(App.context()).a("server_fail_ip")
        }
    }
}
