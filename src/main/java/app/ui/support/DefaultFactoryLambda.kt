/*
 * Supplies the ViewModelProvider.Factory for a GalleryPictureFragment's view models. It resolves
 * the lazily produced store owner and uses that owner's default factory when it has one, falling
 * back to the fragment's own default factory otherwise.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryLambda(
    private val fragment: GalleryPictureFragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy owner to be created on the first call.
        val owner = ownerProducer.value

        // ownerProducer.value を評価してダウンキャスト
        val hasDefaultViewModelProviderFactory =
            owner as? HasDefaultViewModelProviderFactory

        // HasDefaultViewModelProviderFactory が実装されていればその defaultViewModelProviderFactory を、
        // そうでなければ fragment.defaultViewModelProviderFactory を返す
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
