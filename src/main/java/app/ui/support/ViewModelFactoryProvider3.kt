/*
 * Returns the default ViewModel factory of the lazily resolved owner when it offers one, otherwise
 * the fragment's own; reading viewModelLazy.value initializes that owner on the first call.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * デフォルトViewModelプロバイダーの取得用クラス
 * @param fragment 当Fragment
 */
class ViewModelFactoryProvider3(
    val fragment: BaseCameraFragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> Any {
    override operator fun invoke() :Any {
        val ownerLocal = viewModelLazy.value
        return (ownerLocal as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
