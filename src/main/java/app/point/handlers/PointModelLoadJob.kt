/*
 * Calls disconnectAwaAccount with the fragment's bound view model on the IO dispatcher, and does
 * nothing when no view model is bound.
 */
package app.point.handlers

import app.viewmodel.user.disconnectAwaAccount
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointModelLoadJob(private val fragment: PointFragment) {
    suspend fun run() {
        fragment.binding.viewModel?.let {
            withContext(Dispatchers.IO) {
                disconnectAwaAccount(it)
            }
        }
    }
}
