/*
 * Closes the side drawer on the start edge and then navigates. Menu types 0 and 1 both call
 * navigateToPage, and any other value calls navigateToAltPage. Each branch casts the activity's
 * binding to MainActivityBinding2, so any other binding type throws.
 */
package app.ui2

import android.view.View
import androidx.core.view.GravityCompat
import app.databinding.MainActivityBinding2

/**
 * InformationBaseActivityのサイドメニューボタンのクリック処理
 */
class DrawerClickListener2(val activity: InformationBaseActivity, val menuType: Int) : View.OnClickListener {
    /**
     * These are compared against menuType, which is fixed when the listener is constructed.
     */
    private val PAGE_SCHEDULE = 0
    private val PAGE_HISTORY = 1

    override fun onClick(v: View?) {
        when(menuType){
            PAGE_SCHEDULE -> {
                val binding = activity.getBinding() as MainActivityBinding2
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                activity.navigateToPage()
            }
            PAGE_HISTORY -> {
                val binding = activity.getBinding() as MainActivityBinding2
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                activity.navigateToPage()
            }
            else -> {
                val binding = activity.getBinding() as MainActivityBinding2
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                activity.navigateToAltPage()
            }
        }
    }
}
