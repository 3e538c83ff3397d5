package app.sequence

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner producer of a fragment's view model delegate. Kind 23: the fragment itself; kind 24: the
 * owner the wrapped producer gives.
 */
class ViewModelStoreProvider(private val source: Any, private val kind: Int) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        23 -> source as ViewModelStoreOwner
        else -> (source as () -> ViewModelStoreOwner).invoke()
    }
}
