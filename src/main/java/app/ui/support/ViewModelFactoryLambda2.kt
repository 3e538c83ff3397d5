/*
 * Supplies the ViewModel factory for a lazily produced owner. It returns the owner's default
 * factory when the owner provides one, and otherwise the fragment's own default factory.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda2(private val fragment: IconSelectionBaseFragment, private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        // Owners that don't implement HasDefaultViewModelProviderFactory fall through to the
        // fragment's factory.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            val factory = factoryOwner.defaultViewModelProviderFactory
            if (factory != null) return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
