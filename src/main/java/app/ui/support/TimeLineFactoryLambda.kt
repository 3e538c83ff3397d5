/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory when it has one,
 * otherwise the ProfileFragment's own default factory. The owner is resolved only when invoked.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class TimeLineFactoryLambda(private val `$this$TimeLineFactoryLambda`: ProfileFragment,
    private val `$owner`: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  override fun invoke() = `$owner`.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null } ?:
      `$this$TimeLineFactoryLambda`.defaultViewModelProviderFactory
}
