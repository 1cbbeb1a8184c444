/*
 * Declares the suspending Retrofit calls of the app's API. Four calls post a BaseBody, for the
 * global config, the server list, and the ad and status reports, and each returns a BaseResponse.
 * A GET returns the public-IP lookup without that wrapper.
 */
package app.http.post

import com.obrenia.proxy.http.BaseBody
import com.obrenia.proxy.http.BaseResponse
import com.obrenia.proxy.http.GlobalData
import com.obrenia.proxy.http.IpInfoResponse
import com.obrenia.proxy.http.ServerPayload
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The app's HTTP API, relative to R.string.baseUrl. */
interface ApiService {
    @POST("global")
    suspend fun global(@Body body: BaseBody): BaseResponse<GlobalData>

    @POST("server")
    suspend fun server(@Body body: BaseBody): BaseResponse<ServerPayload>

    /** The ad-revenue report. */
    @POST("report/ad")
    suspend fun postBody(@Body body: BaseBody): BaseResponse<Any?>

    @POST("report/status")
    suspend fun reportStatus(@Body body: BaseBody): BaseResponse<Any?>

    @GET("ipinfo")
    suspend fun ipInfo(): IpInfoResponse
}
