/*
 * Writes debug messages to the Android log under the AppLog tag.
 */
package logging

import android.util.Log

class AppLog {
    fun log(msg: String) {
        Log.d("AppLog", msg)
    }

    companion object {
        /**
         * One shared instance; callers use it rather than making their own.
         */
        val instance = AppLog()
    }
}
