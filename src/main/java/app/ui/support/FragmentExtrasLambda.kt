/*
 * Lazily yields the CreationExtras of a ViewModelStoreOwner, for callers that want extras as a
 * no-argument function.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentExtrasLambda(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value resolves the owner only when the extras are first requested.
        val owner = ownerProvider.value
        // 소유자가 기본 Extras를 제공하면 그것을, 아니면 빈 Extras를 반환
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
