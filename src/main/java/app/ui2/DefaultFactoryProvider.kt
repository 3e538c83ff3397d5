/*
 * Zero-argument function returning the owner's default view model provider factory.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class DefaultFactoryProvider(val owner: AppConfig) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = this.owner.defaultViewModelProviderFactory
}
