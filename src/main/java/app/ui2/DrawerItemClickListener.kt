/*
 * Click listener for navigation-drawer items. Each click closes the drawer on the start side, then
 * calls the activity: type 0 goes to onDrawerMenuSelected and any other value goes to
 * onDrawerOtherMenuSelected.
 */
package app.ui2

import android.view.Gravity
import android.view.View
import app.databinding.MainActivityBaseBinding

class DrawerItemClickListener(private val mainActivity: BaseMainActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val mainActivityBaseBinding: MainActivityBaseBinding
        when (type) {
            0 -> {
                // The activity's binding must be a MainActivityBaseBinding, or this cast throws
                // ClassCastException.
                mainActivityBaseBinding = this.mainActivity.binding as MainActivityBaseBinding
                mainActivityBaseBinding.drawerLayout.closeDrawer(Gravity.START)
                this.mainActivity.onDrawerMenuSelected()
            }
            else -> {
                mainActivityBaseBinding = this.mainActivity.binding as MainActivityBaseBinding
                mainActivityBaseBinding.drawerLayout.closeDrawer(Gravity.START)
                this.mainActivity.onDrawerOtherMenuSelected()
            }
        }
    }

}
