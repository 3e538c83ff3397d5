/*
 * Collapses the point fragment by posting false to the view model's isExpanded value.
 */
package app.point.handlers

import com.zensavio.dope_f.ui.fragments.point.PointFragment

class PointFragmentHideLoading(private val fragment: PointFragment) {
    suspend fun execute() {
        fragment.binding.getViewModel()?.isExpanded?.postValue(false)
    }
}
