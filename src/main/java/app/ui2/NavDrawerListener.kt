/*
 * Reloads the activity's view model data each time the navigation drawer finishes opening;
 * sliding, closing and state changes are ignored.
 */
package app.ui2

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavDrawerListener(private val context: BaseComposeActivity) : DrawerLayout.DrawerListener {
	override fun onDrawerOpened(drawerView: View) {
		// Each open launches a new coroutine on IO in its own new scope, so the drawer callback is
		// not held up by the load.
		CoroutineScope(Dispatchers.IO).launch { viewModelStateJob(context) }
	}
	override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
	override fun onDrawerClosed(drawerView: View) {}
	override fun onDrawerStateChanged(newState: Int) {}
}
