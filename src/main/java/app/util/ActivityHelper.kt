package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens web pages outside the app.
 */
object ActivityHelper {

    /**
     * Opens [url] in the browser. [newTask] starts the browser as its own task, for pages that
     * come back into the app through a redirect URI; [onRedirect] is the handler of that redirect,
     * which its caller keeps (no browser result comes back here).
     */
    @JvmStatic
    fun openUrl(activity: Activity, url: String, newTask: Boolean, onRedirect: Any?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
