/*
 * Dialog button listener that either finishes an activity with a result or performs a navigation,
 * chosen by kind; what first and second must hold depends on that kind.
 */
package app.date

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections

class DialogClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                // Kind 0 returns the message to the caller as RESULT_OK under the MESSAGE extra; a
                // null activity makes the branch do nothing.
                val message = second as String?
                val intent = Intent()
                intent.putExtra("MESSAGE", message)
                (first as FragmentActivity?)?.setResult(Activity.RESULT_OK, intent)
                first?.finish()
            }

            else -> {
                // Every other kind expects a NavController and NavDirections, and fails with a
                // ClassCastException otherwise.
                first as NavController
                second as NavDirections
                first.navigate(second)
            }
        }
    }
}
