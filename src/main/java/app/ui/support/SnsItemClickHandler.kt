/*
 * Click callback for an SnsItem where kind picks the action. Kind 0 delegates to the view model's
 * onItemClick. Kind 1 marks the fragment as processing and launches one coroutine. Any other kind
 * launches a different one.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SnsItemClickHandler(
    val fragment: SnsFragment,
    val snsItem: SnsItem,
    val kind: Int
) : (View) -> Unit {

    /**
     * This constructor fixes kind at 2, so its clicks always take the else branch.
     */
    constructor(snsItem: SnsItem, fragment: SnsFragment) : this(fragment, snsItem, 2)

    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                val model = fragment.snsViewModel
                val activity = fragment.requireActivity()
                model.onItemClick(v, activity, snsItem)
            }
            1 -> {
                fragment.isProcessing = true
                MainScope().launch(block = SnsItemActionCoroutine(fragment, v, snsItem, null))
            }
            else -> {
                MainScope().launch(block = SnsItemAltActionCoroutine(fragment, v, snsItem, null))
            }
        }
    }
}
