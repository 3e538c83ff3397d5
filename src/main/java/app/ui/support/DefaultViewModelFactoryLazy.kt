/*
 * Resolves a ViewModelProvider.Factory only when invoked. It reads the store owner from the
 * supplied Lazy and uses that owner's default factory if it has one, otherwise the fragment's own
 * default factory.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLazy(
    private val fragment: HomeFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
