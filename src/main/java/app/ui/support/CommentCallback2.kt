/*
 * Handles two kinds of callback for the comment screen, chosen by kind. Kind 0 receives a list of
 * image URLs; if the list is non-empty it shows the footer and loads the first URL into arrowView
 * through AvatarImageTarget. Any other kind receives a submit Result. It then resets the selection
 * state on the fragment, the view model and the binding before handing the Result to processSubmit
 * with a ResponseHandler and CommentCallbacks 14 and 15.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import com.bumptech.glide.request.RequestOptions

class CommentCallback2(private val fragment: CommentFragment_, val model: SnsViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // The unchecked cast cannot check the element type, so a wrong element type only
                // fails when o[0] is read.
                @Suppress("UNCHECKED_CAST")
                o as List<String>
                if (o.isNotEmpty()) {
                    fragment.binding.footerLayout.visibility = View.VISIBLE
                    val request = com.bumptech.glide.b_2.d(model.application).k().N(o[0]).D_3(RequestOptions())
                    request.G(AvatarImageTarget(model, fragment, fragment.binding.arrowView, 0), request)
                }
            }
            else -> (o as Result<*>).let { result ->
                fragment.hideKeyboard()
                // The selected flag is cleared in all three places before processSubmit runs, so
                // the UI no longer shows a selection while the result is handled.
                fragment.viewModel2.selected.set(false)
                model.selectedLiveData.postValue(false)
                fragment.binding.liked = false
                processSubmit(result, ResponseHandler(result, fragment, 2, model), CommentCallback(fragment, 14), CommentCallback(fragment, 15))
            }
        }
    }
}
