package app.ui2

import android.app.Activity

/** Close button of the in-app browser: kind 0 finishes the activity. */
class CloseClickLambda(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) activity.finish()
    }
}
