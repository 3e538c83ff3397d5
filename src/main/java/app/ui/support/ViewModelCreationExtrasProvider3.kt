/*
 * Supplies view model creation extras for an owner that is resolved lazily, falling back to empty
 * extras when the owner has no default factory.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider3(val source: Lazy<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        // Reading value forces the lazy, and the cast throws if the result is not a
        // ViewModelStoreOwner.
        val owner = source.value as ViewModelStoreOwner
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
