package app.http.post

import core.AppState
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the headers every API call carries: the app's package name and version. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val context = AppState.context
        val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
        return chain.proceed(
            chain.request().newBuilder()
                .header("pkg", context.packageName)
                .header("version", version)
                .build()
        )
    }
}
