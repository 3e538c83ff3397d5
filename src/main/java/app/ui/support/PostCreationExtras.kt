/*
 * Supplies ViewModel creation extras from the lazily resolved owner, using its defaults when it
 * provides them and CreationExtras.Empty otherwise.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class PostCreationExtras(private val `$owner`: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
  override fun invoke() = `$owner`.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
}
