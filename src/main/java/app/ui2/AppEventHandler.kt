/*
 * Turns app-wide event messages posted to this looper into alert dialogs on the given activity.
 * handleMessage matches msg.what against the Constants.AppEvent types. Each branch runs only while
 * activity.paused is false, then writes whether its dialog is showing back into paused, so a
 * second event that arrives while a dialog is up is dropped. The force-update branch builds its
 * own dialog, while the other four go through showTitledDialog with a DialogButtonAction and a
 * different integer. Message codes that match no branch are ignored.
 */
package app.ui2

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AlertDialog
import app.date.DialogShowAction
import app.date.showTitledDialog
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.paradoxtribe.R

class AppEventHandler(private val activity: BaseComposeActivity, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            Constants.AppEvent.FORCE_UPDATE.type -> {
                when {
                    // The same guard appears in all five branches, so nothing new is shown while
                    // paused is true.
                    !activity.paused -> {
                        val message = DopefApplication.instance.getString(R.string.msg_error_need_update)
                        val okAction = PositiveButtonAction(activity, 0)
                        val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialogStyleWithoutNegativeButton)
                        builder.setTitle("")
                        builder.setMessage(message)
                        // The OK button gets no click listener here; its handling is attached
                        // through DialogShowAction once the dialog is shown.
                        builder.setPositiveButton(R.string.ok, null)
                        val dialog = builder.create()
                        // Neither the back key nor a touch outside closes this dialog.
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setOnShowListener(DialogShowAction(dialog, okAction))
                        dialog.show()
                        // If show() did not display the dialog, paused stays false and a later
                        // event can try again.
                        activity.paused = dialog.isShowing
                    }
                }
            }

            Constants.AppEvent.MAINTENANCE.type -> {
                when {
                    !activity.paused -> activity.paused = showTitledDialog(
                        activity,
                        message = DopefApplication.instance.getString(R.string.msg_error_maintenance),
                        listener = DialogButtonAction(activity, 0)
                    ).isShowing
                }
            }

            Constants.AppEvent.SESSION_EXPIRED.type -> {
                when {
                    // This follows the same pattern as MAINTENANCE; only the message string and
                    // the action index (1) differ.
                    !activity.paused -> activity.paused = showTitledDialog(
                        activity,
                        message = DopefApplication.instance.getString(R.string.msg_error_system_session_expired),
                        listener = DialogButtonAction(activity, 1)
                    ).isShowing
                }
            }

            Constants.AppEvent.PROFILE_NOT_EXIST.type -> {
                when {
                    !activity.paused -> activity.paused = showTitledDialog(
                        activity,
                        message = DopefApplication.instance.getString(R.string.msg_error_data_not_exist_error),
                        listener = DialogButtonAction(activity, 2)
                    ).isShowing
                }
            }

            Constants.AppEvent.ACCOUNT_BAN.type -> {
                when {
                    !activity.paused -> activity.paused = showTitledDialog(
                        activity,
                        message = DopefApplication.instance.getString(R.string.msg_error_system_account_ban),
                        listener = DialogButtonAction(activity, 3)
                    ).isShowing
                }
            }
        }
    }
}
