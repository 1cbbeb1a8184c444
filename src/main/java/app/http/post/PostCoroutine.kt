/*
 * Runs three concurrent jobs on the IO dispatcher: a global request repeated every configured
 * number of minutes, server calls every thirty minutes, and a one-shot ip info lookup saved into
 * AdSettings. It returns only once all three finish, which for the loops means cancellation.
 */
package app.http.post

import app.ads.AdSettings
import com.obrenia.proxy.http.IpInfoResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun postCoroutine() = withContext(Dispatchers.IO) {
    coroutineScope<Unit> {
        // 按配置的间隔（分钟）循环上报
        launch {
            delay(1000L)
            while (isActive) {
                HttpManager.requestGlobal()
                // timeCfg counts minutes, so 5 gives 5 * 60 * 1000 = 300000 ms.
                delay(AdSettings
                    .config
                    .timeCfg * 60 * 1000L
                )
            }
        }
        // 每30分钟进行一次上报
        launch {
            while (isActive) {
                // Each call runs as its own child, so the thirty-minute wait starts without
                // waiting for either call.
                launch { HttpManager.server() }
                launch { HttpManager.serverIp() }
                delay(30 * 60 * 1000L)
                // The flag is cleared after each wait, just before the next pair of calls.
                HttpManager.serverReported = false
            }
        }
        // 获取ipInfo信息
        launch {
            // A failed lookup keeps the stored info and must not cancel the loops above.
            try {
                val response: IpInfoResponse = HttpManager.api.ipInfo()
                AdSettings.ipInfo = response
            } catch (e: Exception) {
            }
        }
    }
}

/** The background sync as a coroutine block, so Java can launch it. */
class PostCoroutine(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is unused; postCoroutine opens its own.
     */
    override suspend fun invoke(scope: CoroutineScope) = postCoroutine()
}
