/*
 * Routes fragment callbacks by a case number fixed at construction, casting the argument to what
 * that case expects. Case 2 hands a banner API result to handleApiResult, with cases 0 and 1 as
 * its failure paths that log the error and show its message. Cases 3 and 4 refresh the fragment or
 * expand the app bar only on true, and any other number navigates with HomeToPostDirections.
 */
package app.ui.support

import androidx.navigation.fragment.findNavController
import app.api.error.ApiErrorResult
import app.api.error.ApiError
import app.date.showSimpleMessage
import app.log.Logger2
import com.zensavio.dope_f.ui.fragments.HomeFragment_
import app.api.error.handleApiResult
import retrofit2.Response

internal class HomeFragmentCallback(private val `$fragment`: HomeFragment_,
    private val `$case`: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    // A p1 of the wrong type for its case throws ClassCastException.
    when (`$case`) {
      0 -> {
        val error = p1 as ApiErrorResult
        Logger2.log("bannerApiが失敗: ${error.response}")

        showSimpleMessage(`$fragment`.requireContext(), error.message)
      }
      1 -> {
        val error = p1 as ApiError
        Logger2.log("bannerApiが失敗(ネットワークエラー): $error")

        showSimpleMessage(`$fragment`.requireContext(), error.userMessage)
      }
      2 -> {
        val result = p1 as Result<Response<Any>>
        result.handleApiResult(
            BannerResponseHandler(result, `$fragment`),
            HomeFragmentCallback(`$fragment`, 0),
            HomeFragmentCallback(`$fragment`, 1)
        )
      }
      3 -> {
        if (p1 as Boolean) {
          `$fragment`.refresh()
        }
      }
      4 -> {
        if (p1 as Boolean) {
          `$fragment`.binding.appBar.setExpanded(true)
        }
      }
      else -> `$fragment`.findNavController().navigate(HomeToPostDirections())
    }
  }
}
