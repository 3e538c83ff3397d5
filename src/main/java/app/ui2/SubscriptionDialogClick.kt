/*
 * Dialog click listener for the subscription screen. Kinds 0 and 1 only finish the activity. Any
 * other kind, such as the 2 used after a restore, also starts the main activity.
 */
package app.ui2

import android.content.DialogInterface
import android.content.Intent
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.SubscriptionActivity

class SubscriptionDialogClick(
    private val activity: SubscriptionActivity,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.finish()
            }

            else -> {
                activity.finish()
                activity.startActivity(Intent(activity, MainActivity_::class.java))
            }
        }
    }
}
