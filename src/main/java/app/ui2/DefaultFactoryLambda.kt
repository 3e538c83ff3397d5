/*
 * Supplies the owner's default ViewModel factory each time it is invoked.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class DefaultFactoryLambda(private val owner: ViewModelOwner) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke() = owner.defaultViewModelProviderFactory
}
