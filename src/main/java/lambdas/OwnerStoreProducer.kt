package lambdas

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Store producer of a fragment's view model delegate: the store of the lazily resolved owner. */
class OwnerStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
