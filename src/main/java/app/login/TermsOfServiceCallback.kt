/*
 * Reacts to terms-of-service events, with kind choosing the case: 0 handles the agree button, 1
 * and 2 log an API failure, record the outcome and close the activity, and any other kind unpacks
 * an API result for handleApiResult with kinds 1 and 2 as its failure handlers.
 */
package app.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.callbacks.CallbackDispatcher
import app.date.OnceValue
import app.log.Logger2
import app.ui.support.SharedActionFunction
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

/**
 * invoke casts its value to the type its kind expects (View, ApiErrorResult, ApiError or
 * OnceValue), throwing ClassCastException on a mismatch; a null OnceValue or a null from consume()
 * does nothing.
 */
class TermsOfServiceCallback(
    private val fragment: TermsOfServiceFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val view = value as View
                if (fragment.binding.agreed) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch { TermsOfServiceCoroutine(fragment) }
                } else {
                    fragment.viewLifecycleOwner.lifecycleScope.launch { SnsNavigationCoroutine(view) }
                }
            }
            1 -> {
                val it = value as ApiErrorResult
                Logger2.log("(再同意時)利用規約同意登録Apiが失敗: $it")
                fragment.viewLifecycleOwner.lifecycleScope.launch { savePolicyAgreeFalse() }
                // Called as soon as the save is launched; finishing does not wait for that
                // coroutine.
                fragment.requireActivity().finish()
            }
            2 -> {
                val it = value as ApiError
                Logger2.log("(再同意時)利用規約同意登録Apiが失敗 $it")
                fragment.viewLifecycleOwner.lifecycleScope.launch { savePolicyDeclined() }
                fragment.requireActivity().finish()
            }
            else -> {
                (value as OnceValue<*>?)?.consume()?.let { response ->
                    handleApiResult(response as Result<Response<Any?>>, CallbackDispatcher(19, response, fragment), TermsOfServiceCallback(fragment, 1), TermsOfServiceCallback(fragment, 2), SharedActionFunction(fragment, 11))
                }
            }
        }
    }
}
