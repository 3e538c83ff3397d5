package navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Fragment navigator for the tab containers: the fragment of each destination is kept, hidden and
 * stopped when another is shown, so a tab comes back with its own back stack.
 */
@Navigator.Name("fragment")
class ContainerFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (manager.isStateSaved) return
        var previous = manager.primaryNavigationFragment
        for (entry in entries) {
            val destination = entry.destination as Destination
            val transaction = manager.beginTransaction()
            // The covered destination stops, as with FragmentNavigator, so the results set on its
            // entry reach it when it is shown again.
            previous?.let { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.CREATED) }
            var fragment = manager.findFragmentByTag(entry.id)
            if (fragment == null) {
                fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
                fragment.arguments = entry.arguments
                transaction.add(containerId, fragment, entry.id)
            } else {
                transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            }
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.setReorderingAllowed(true)
            // Committed after the entry is on the back stack, as FragmentNavigator does, so the new
            // fragment's view finds its own entry current (its SavedStateHandle carries results back).
            state.push(entry)
            transaction.commit()
            previous = fragment
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (manager.isStateSaved) return
        val backStack = state.backStack.value
        val index = backStack.indexOf(popUpTo)
        if (index < 0) return
        val transaction = manager.beginTransaction()
        for (entry in backStack.subList(index, backStack.size)) {
            manager.findFragmentByTag(entry.id)?.let { transaction.remove(it) }
        }
        backStack.getOrNull(index - 1)?.let { previous ->
            manager.findFragmentByTag(previous.id)?.let {
                transaction.show(it).setMaxLifecycle(it, Lifecycle.State.RESUMED)
                transaction.setPrimaryNavigationFragment(it)
            }
        }
        transaction.setReorderingAllowed(true)
        // Popped first, so the shown fragment's view finds its own entry current.
        state.pop(popUpTo, savedState)
        transaction.commit()
    }

}
