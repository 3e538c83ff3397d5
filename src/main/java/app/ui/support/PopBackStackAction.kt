/*
 * A callback for the post screen that pops the navigation back stack and then asks BaseViewModel
 * to open the main screen with the TOP_ALL key.
 */
package app.ui.support

import androidx.navigation.fragment.findNavController
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.PostViewModel

class PopBackStackAction(
    private val fragment: PostFragment_,
    model: PostViewModel
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
        // This runs after the pop, and requireView throws if the fragment's view is already gone.
        BaseViewModel.openMainWithLink(
            fragment.requireView(),
            Constants.TransitionKey.TOP_ALL.type
        )
    }
}
