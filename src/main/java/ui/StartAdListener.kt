package ui

import app.ads.AdProvider
import com.obrenia.proxy.widget.activity.StartActivity

/**
 * Told by the load listeners which place has an ad. Once the start ad is there it ends the splash wait:
 * ending the animator brings its value to 1000, where ProgressUpdateListener calls jump() once.
 */
class StartAdListener(private val activity: StartActivity) : (String) -> Unit {

    override fun invoke(place: String) {
        if (place != "start") return
        AdProvider.reportListener = null
        activity.animator?.end()
    }
}
