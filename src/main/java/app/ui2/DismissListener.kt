/*
 * Handles a dialog being dismissed: code 0 finishes every activity in this task's affinity, and
 * any other code calls session forceLogout with the activity and its base view model.
 */
package app.ui2

import android.content.DialogInterface

class DismissListener(private val activity: BaseComposeActivity, private val what: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when(what) {
            0 -> activity.finishAffinity()
            else -> {
                app.session.forceLogout(activity, activity.baseViewModel)
            }
        }
    }
}
