package app.ui

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.ui2.BindingActivity
import com.zensavio.dope_f.ui.activities.MissionActivity_
import com.zensavio.dope_f.ui.activities.NotificationActivity_
import com.zensavio.paradoxtribe.R

/**
 * Toolbar menu of the drawer screens ([kind] 0): the mission and notification items open their
 * screens; other items are not handled here.
 */
class DialogButtonAction(private val activity: BindingActivity<*>, private val kind: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mission -> {
                activity.startActivity(Intent(activity, MissionActivity_::class.java))
                true
            }
            R.id.notify -> {
                activity.startActivity(Intent(activity, NotificationActivity_::class.java))
                true
            }
            else -> false
        }
    }
}
