/*
 * Runs one fragment action picked by kind: 0 starts loading at once, 1 launches loadPointData, and
 * any other kind launches the loading-hide step, both in the view lifecycle scope so they are
 * cancelled with the view.
 */
package app.point.handlers

import androidx.lifecycle.lifecycleScope
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.launch

/** PointFragment 系のアクション束 (kind で処理を切替). */
class PointFragmentAction(private val fragment: PointFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.startLoading()
            1 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                loadPointData(fragment)
            }
            else -> fragment.viewLifecycleOwner.lifecycleScope.launch { PointFragmentHideLoading(fragment).execute() }
        }
    }
}
