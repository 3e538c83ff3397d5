/*
 * Dialog click listener for the premium event code screen. Every kind finishes the activity and
 * then starts the main activity, whichever button was pressed.
 */
package app.ui2

import android.content.DialogInterface
import android.content.Intent
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity

class PremiumEventDialogClick(
    private val activity: PremiumEventCodeActivity,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                // finish only schedules the close, so the following startActivity still launches
                // from this activity.
                activity.finish()
                activity.startActivity(Intent(activity, MainActivity_::class.java))
            }

            else -> {
                activity.finish()
                activity.startActivity(Intent(activity, MainActivity_::class.java))
            }
        }
    }
}
