/*
 * Returns the host activity's default ViewModel factory, looked up on each invoke; this throws if
 * the fragment is not attached.
 */
package app.ui.support

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val fragment: IconAndFrameEditFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
