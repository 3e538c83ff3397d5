/*
 * Refreshes the main activity's drawer whenever it finishes opening: a synchronous refresh runs
 * first on the calling thread, then updateDrawerContents is launched on an IO coroutine.
 */
package app.ui2

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Drawer listener of the main activity that updates it whenever the drawer is opened.
 */
class DrawerOpenListener(val host: BaseMainActivity) : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) {
        }
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        }
        override fun onDrawerClosed(drawerView: View) {
        }
        override fun onDrawerOpened(drawerView: View) {
            host.refreshDrawer(host)
            // Each opening builds a new scope, so repeated openings start independent coroutines.
            CoroutineScope(Dispatchers.IO).launch{
                host.updateDrawerContents()
            }
        }
 }
