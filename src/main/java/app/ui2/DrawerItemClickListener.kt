package app.ui2

import android.view.View
import app.databinding.MainActivityBaseBinding

/**
 * Type 0 runs onDrawerMenuSelected and any other type runs onDrawerOtherMenuSelected. Both close
 * the drawer first.
 */
class DrawerItemClickListener(private val mainActivity: BaseMainActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val mainActivityBaseBinding: MainActivityBaseBinding
        when (type) {
            0 -> {
                mainActivityBaseBinding = this.mainActivity.binding as MainActivityBaseBinding
                // 8388611 is Gravity.START, the side the drawer opens from.
                mainActivityBaseBinding.drawerLayout.closeDrawer(8388611)
                this.mainActivity.onDrawerMenuSelected()
            }
            else -> {
                mainActivityBaseBinding = this.mainActivity.binding as MainActivityBaseBinding
                mainActivityBaseBinding.drawerLayout.closeDrawer(8388611)
                this.mainActivity.onDrawerOtherMenuSelected()
            }
        }
    }

}
