/*
 * Waits one second, then hides the view model's progress indicator if the view model and flag
 * exist.
 */
package app.ui.settings

import com.zensavio.dope_f.ui.fragments.settings.PrivacyPolicyFragment_
import kotlinx.coroutines.delay

suspend fun PrivacyPolicyFragment_.privacyPolicyDelayCoroutine(){
    delay(1_000)
    binding.viewModel?.progressVisible?.set(false)
}
