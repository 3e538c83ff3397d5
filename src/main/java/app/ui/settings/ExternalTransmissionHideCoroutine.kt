/*
 * Waits one second, then clears the progressVisible flag on the binding's view model. It does
 * nothing when the view model or the flag is null.
 */
package app.ui.settings

import app.ui.support.viewModel
import com.zensavio.dope_f.ui.fragments.settings.ExternalTransmissionFragment_
import kotlinx.coroutines.delay

class ExternalTransmissionHideCoroutine(private val fragment: ExternalTransmissionFragment_) {
    suspend operator fun invoke(){
        delay(1000)
        fragment.binding.viewModel?.progressVisible?.set(false)
    }
}
