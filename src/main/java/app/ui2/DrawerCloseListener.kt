/*
 * Click handler that first closes the start-edge drawer of a SettingBaseActivity and then notifies
 * the activity. Codes 0 and 1 call onDrawerItemSelected. Any other code calls
 * onDrawerOtherItemSelected.
 */
package app.ui2

import android.view.View
import androidx.core.view.GravityCompat

class DrawerCloseListener(private val activity: SettingBaseActivity, private val what: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(what) {
            0 -> {
                activity.binding.drawer.closeDrawer(GravityCompat.START)
                activity.onDrawerItemSelected()
            }
            1 -> {
                activity.binding.drawer.closeDrawer(GravityCompat.START)
                activity.onDrawerItemSelected()
            }
            else -> {
                activity.binding.drawer.closeDrawer(GravityCompat.START)
                activity.onDrawerOtherItemSelected()
            }
        }
    }
}
