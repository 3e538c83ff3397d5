/*
 * Asks the bound view model, if any, to load the user.
 */
package app.point.handlers

import com.zensavio.dope_f.ui.fragments.point.PointFragment

class LoadUserInfoTask(private val fragment: PointFragment) {
    suspend fun execute() {
        fragment.binding.getViewModel()?.loadUser()
    }
}
