/*
 * Pauses for one second, then hides the progress indicator through the binding's view model. It is
 * skipped if either is null.
 */
package app.ui.settings

import com.zensavio.dope_f.ui.fragments.settings.FAQFragment_
import kotlinx.coroutines.delay

class FaqHideProgressCoroutine(private val fragment: FAQFragment_) {
    suspend operator fun invoke() {
        delay(1000)
        val viewModel = fragment.binding.viewModel
        viewModel?.progressVisible?.set(false)
    }
}
