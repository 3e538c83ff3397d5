/*
 * Chooses the factory that builds the shop view model. It uses the resolved owner's default
 * factory when there is one, and otherwise the fragment's own default factory.
 */
package shop

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryResolver(private val fragment: ShopFragmentBase, private val viewModelLazy: Lazy<ViewModelStoreOwner?>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        // The safe cast also sends a null owner to the fragment fallback.
        val defaults = owner as? HasDefaultViewModelProviderFactory
        return defaults?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
