package listener

import android.os.SystemClock
import android.view.View
import t2.b_2

/** Forwards a row tap to [action] only if [intervalMs] have passed since the last forwarded one. */
class Debounce(private val intervalMs: Long, private val action: b_2.OnItemClick) : b_2.OnItemClick {
    private var last = -intervalMs

    override fun onItemClick(adapter: b_2<*, *>, view: View, position: Int) {
        val now = SystemClock.uptimeMillis()
        if (now - last < intervalMs) return
        last = now
        action.onItemClick(adapter, view, position)
    }
}
