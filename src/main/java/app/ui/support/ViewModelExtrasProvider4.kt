/*
 * Resolves the lazy owner on each call and returns its default creation extras, or
 * CreationExtras.Empty when it has no default factory; a value that is not a ViewModelStoreOwner
 * throws ClassCastException.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider4(
    private val owner: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val vmOwner = (owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return vmOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
