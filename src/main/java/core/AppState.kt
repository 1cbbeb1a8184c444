package core

import android.content.Context
import com.obrenia.proxy.widget.activity.HomeActivity

/** Process-wide state: the application context, the live home screen and one-time flags. */
object AppState {
    lateinit var context: Context
    lateinit var homeActivity: HomeActivity
    @JvmField var leadShown = false
    @JvmField var debug = false
}
