/*
 * Wires the positive button once the dialog is shown, since AlertDialog.getButton returns null
 * before then. The click is debounced and passed to ActionLambda2 kind 0 with the callback.
 */
package app.date

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.setDebouncedClickListener
import app.ui2.StoreLinkFunction

class DialogShowAction(private val dialog: AlertDialog, private val callback: StoreLinkFunction) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setDebouncedClickListener { ActionLambda2(callback, 0).invoke(it) }
    }
}
