package util

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, ignoring a second click within 500 ms (a double tap). */
class ViewClickListener(view: View, private val action: Function0<*>) : View.OnClickListener {
    private var last = -500L

    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        if (now - last < 500) return
        last = now
        action.invoke()
    }
}
