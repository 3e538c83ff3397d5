package app.ui2

import kotlin.jvm.internal.FunctionAdapter

/** Premium event code observer callback, under the name the observers cast to. */
typealias MessageStreamCallback = PremiumEventCodeLambda

/** One-argument observer callback that forwards a deep link result. */
typealias DeepLinkForwardCallback = (Any?) -> Unit

/** FunctionAdapter's delegate read as a property. */
internal val FunctionAdapter.functionDelegate: Function<*>
    get() = getFunctionDelegate()

/** The plain data-binding activity base, under the name the post edit screen extends. */
typealias Botty3Activity = BindingActivity<androidx.databinding.ViewDataBinding>
