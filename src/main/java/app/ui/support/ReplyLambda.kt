/*
 * Callback with two roles picked by mode. Mode 0 shows the reply header and loads the first image
 * URL as a bitmap into the badge view. Any other mode finishes a reply send by hiding the keyboard
 * and clearing the selected and sending flags, then passes the result to handleApiResult.
 */
package app.ui.support

import android.view.View

import com.bumptech.glide.Glide
import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

import app.callbacks.CallbackDispatcher
import app.api.error.handleApiResult
import retrofit2.Response
import com.bumptech.glide.request.RequestOptions

class ReplyLambda(private val fragment: ReplyFragment_, private val viewModel: SnsViewModel, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val images = p1 as List<String>?
                if (images!!.isNotEmpty()) {
                    fragment.binding.headerLayout.visibility = View.VISIBLE
                    val requestBuilder = Glide.with(viewModel.application).asBitmap().load(images[0]).apply(RequestOptions())
                    requestBuilder.into(AvatarImageTarget(viewModel, fragment, fragment.binding.badge, 1))
                }
            }
            else -> {
                val replyResponse = p1 as Result<Response<Any>>?
                val fragmentResult = fragment
                fragmentResult.hideKeyboard()
                val viewModel = viewModel
                viewModel.selectedLiveData.postValue(false)
                fragmentResult.replyViewModel.isSending.set(false)
                // The flags are reset before dispatch, so the UI leaves its sending state
                // whichever callback handleApiResult runs.
                handleApiResult(
                    replyResponse!!,
                    CallbackDispatcher(12, replyResponse, fragmentResult),
                    ReplyFragmentCallback(fragment, 18),
                    ReplyFragmentCallback(fragment, 19)
                )
            }
        }
    }
}
