/*
 * Supplies a ViewModelProvider.Factory on demand. It prefers the store owner's own default factory
 * and otherwise falls back to the fragment's default factory.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider2(private val fragment: TimeLineFragment, private val storeOwner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner only on the first invoke, not at construction.
        val owner = storeOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
