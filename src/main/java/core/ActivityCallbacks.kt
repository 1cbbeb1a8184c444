package core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.obrenia.proxy.App
import com.obrenia.proxy.widget.activity.HomeActivity
import com.obrenia.proxy.widget.activity.StartActivity
import kotlin.jvm.internal.Ref

/**
 * Records the home screen, keeps the foreground activity in [helper], and on a return from the
 * background opens StartActivity with back=true (the "start" ad, then back to where the user was).
 */
class ActivityCallbacks(private val helper: Ref.ObjectRef<Activity?>, private val app: App) : Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var wasInBackground = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is HomeActivity) AppState.homeActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        helper.element = activity
        if (started++ == 0 && wasInBackground && activity !is StartActivity) {
            app.startActivity(Intent(app, StartActivity::class.java).putExtra("back", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (helper.element === activity) helper.element = null
        // a rotation stops and starts again without leaving the foreground
        if (--started == 0) wasInBackground = !activity.isChangingConfigurations
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
