/*
 * Resolves the lazy owner on each call. It uses that owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise falls back to defaultFactoryOwner's
 * default factory.
 */
package app.ui.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactoryLambda(private val defaultFactoryOwner:UserDeleteScreen, private val ownerProvider:Lazy<ViewModelStoreOwner>) : ()->ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
        return (ownerProvider.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: defaultFactoryOwner.defaultViewModelProviderFactory
    }
}
