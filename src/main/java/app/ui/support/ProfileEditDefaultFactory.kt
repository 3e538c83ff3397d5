/*
 * Picks a ViewModel factory for the profile edit screen: the default factory of the lazily
 * resolved owner when it offers one, otherwise the fragment's own default factory. The owner is
 * resolved only when invoked.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProfileEditDefaultFactory(
    private val fragment: ProfileEditFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
