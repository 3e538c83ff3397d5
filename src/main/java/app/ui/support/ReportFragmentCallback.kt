/*
 * Handles the outcome of submitting a report, with caseId choosing the branch in the same way as
 * the profile callbacks. Case 3 takes the raw Result and passes it to handleApiResult with
 * instances for cases 0, 1 and 2, which take a BaseResponseData, an ApiErrorResult and an
 * ApiError. Every other id closes the screen.
 */
package app.ui.support

import androidx.navigation.fragment.findNavController
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import app.date.showSimpleMessage
import app.log.Logger2
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.ui.fragments.ReportFragment_
import kotlin.jvm.internal.Lambda
import app.api.error.handleApiResult
import retrofit2.Response

class ReportFragmentCallback(
    val fragment: ReportFragment_,
    val caseId: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                it as BaseResponseData
                // On success the user is taken to the block screen, passing the reported item from
                // the fragment's navigation arguments.
                fragment.findNavController().navigate(
                    ReportToBlockAction(
                        fragment.args.snsItem
                    )
                )
            }

            1 -> {
                it as ApiErrorResult
                Logger2.log("報告Apiが失敗: ${it.response}")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.getMessage()
                )
            }

            2 -> {
                it as ApiError
                Logger2.log("報告Apiが失敗(ネットワークエラー): $it")
                // A communication error gets a simple message, while an API error result gets a
                // dialog.
                showSimpleMessage(
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }

            3 -> {
                it as Result<Response<Any>>
                Logger2.log("報告Apiが返却: $it")
                it.handleApiResult(
                    ReportFragmentCallback(fragment, 0),
                    ReportFragmentCallback(fragment, 1),
                    ReportFragmentCallback(fragment, 2)
                )
            }

            else -> {
                // Any caseId other than 0 to 3 ignores the argument and finishes the hosting
                // activity.
                fragment.requireActivity().finish()
            }
        }
    }
}
