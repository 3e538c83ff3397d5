/*
 * Click listener that closes the start drawer in the owner's DrawerActivityBinding, then calls
 * back into the owner: kinds 0 and 1 call onPrimaryClick, and any other kind calls
 * onSecondaryClick.
 */
package app.ui2

import android.view.Gravity
import android.view.View
import app.databinding.DrawerActivityBinding

class DrawerClickListener(
    val owner: BaseFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every branch closes the drawer before the callback, and the cast throws unless
        // owner.binding is a DrawerActivityBinding.
        when (kind) {
            0 -> {
                (owner.binding as DrawerActivityBinding).drawerLayout.closeDrawer(Gravity.START)
                owner.onPrimaryClick()
            }
            1 -> {
                (owner.binding as DrawerActivityBinding).drawerLayout.closeDrawer(Gravity.START)
                owner.onPrimaryClick()
            }
            else -> {
                (owner.binding as DrawerActivityBinding).drawerLayout.closeDrawer(Gravity.START)
                owner.onSecondaryClick()
            }
        }
    }
}
