/*
 * Asks the fragment's bound view model to reload its user, and does nothing when none is bound.
 */
package app.point.handlers

import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.zensavio.dope_f.ui.viewmodel.common.UserViewModel

class UserLoadJob(private val fragment: PointFragment) {
    suspend fun run() {
        val model: UserViewModel? = fragment.binding.viewModel
        model?.loadUser()
    }
}
