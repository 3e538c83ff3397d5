/*
 * Base activity that blocks on MissionBadgeCoroutine(2, null) while it is created, then uses the
 * toolbar from its ToolbarBinding2 layout as the action bar with no title. Building the options
 * menu only sets up cancel navigation toward the mission fragment.
 */
package app.ui2

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.Menu
import app.databinding.ToolbarBinding2
import app.ui.setupCancelNavigation
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking

abstract class BaseToolbarActivity(
    layoutId: Int,
) : BindingActivity<ViewDataBinding>(layoutId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runBlocking holds the main thread until this coroutine completes, so the toolbar setup
        // below waits for it.
        runBlocking(block = MissionBadgeCoroutine(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // The cast throws unless the layout given as layoutId binds to ToolbarBinding2.
        setSupportActionBar((binding as ToolbarBinding2).toolbar)
        title = null
    }

    final override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        setupCancelNavigation(
            activity = this,
            destinationId = R.id.navigation_fragment_mission,
            toolbar = (binding as ToolbarBinding2).toolbar,
        )
        // Returning false keeps the menu from being shown.
        return false
    }
}
