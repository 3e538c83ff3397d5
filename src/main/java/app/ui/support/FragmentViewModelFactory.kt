/*
 * Supplies the default ViewModel factory on demand, taken from the owner when it offers one and
 * otherwise from the fragment.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactory(
    private val fragment: TimeLineFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
            override fun invoke(): ViewModelProvider.Factory {
                // Reading value here resolves the lazy owner only when a factory is first
                // requested, not when this object is built.
                val owner = ownerLazy.value
                // An owner that does not implement HasDefaultViewModelProviderFactory falls back
                // to the fragment's own default factory.
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
        }
