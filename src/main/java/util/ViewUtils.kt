package util

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bjproxy.uzi.R
import core.AppState

object ViewUtils {
    @JvmStatic
    fun setOnClick(view: View, fn: Function0<*>) = view.setOnClickListener(ViewClickListener(view, fn))

    /** Opens the privacy policy in a browser; nothing happens if none is installed. */
    @JvmStatic
    fun openPrivacyPolicy() {
        val uri = Uri.parse(AppState.context.getString(R.string.privacyUrl))
        runCatching { AppState.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
