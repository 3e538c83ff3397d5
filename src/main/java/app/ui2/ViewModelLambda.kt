/*
 * Returns the owner's viewModelStore when index is 0, otherwise its default creation extras.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class ViewModelLambda(private val owner: ViewModelOwner, private val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke() = when {
        index != 0 -> owner.defaultViewModelCreationExtras
        else -> owner.viewModelStore
    }
}
