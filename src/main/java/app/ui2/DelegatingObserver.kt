/*
 * Adapts one of several callback types to a LiveData Observer, using the kind fixed at
 * construction to choose the cast in every member. onChanged hands each emitted value to the
 * delegate's invoke. equals and hashCode defer to the delegate, so a second wrapper around the
 * same function compares equal and hashes alike, which matters to any code that compares or hashes
 * observers. Both fields are immutable, so an instance always takes the same branch. A kind that
 * does not match the delegate's type shows up only when a member first casts it.
 */
package app.ui2

import androidx.lifecycle.Observer
import app.account.UnsubscribeCallback
import app.apis.PostRepositoryCallback
import app.callbacks.CallbackDispatcher
import app.certification.EmailCertificationCallback
import app.date.DateActionLambda
import app.login.RegisterWithEmailCallback
import app.login.TermsOfServiceCallback
import app.settings.account.PasswordRegisterBinder
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

/**
 * LiveData [Observer] that forwards to the lambda selected by [kind]; equality and hash code
 * follow the underlying function.
 */
class DelegatingObserver(
    val delegate: Function<*>,
    val kind: Int,
) : Observer<Any?>, FunctionAdapter {
    /**
     * The cast for each kind throws ClassCastException if delegate is not that type. Any kind
     * outside 0 to 18, including a negative one, is treated as PasswordRegisterBinder. Another
     * FunctionAdapter's equals compares against this value.
     */
    override fun getFunctionDelegate(): Function<*> = functionDelegate

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with getFunctionDelegate
     * above, which returns the same value.
     */
    @get:JvmName("kindDelegate")
    val functionDelegate: Function<*>
        get() = when (kind) {
            // Kinds 0, 1 and 4 to 9 all cast to DateActionLambda. Each branch returns the delegate
            // object itself, so the cast only checks the type and never changes the value.
            0 -> delegate as DateActionLambda
            1 -> delegate as DateActionLambda
            2 -> delegate as MessageStreamCallback
            3 -> delegate as DeepLinkForwardCallback
            4 -> delegate as DateActionLambda
            5 -> delegate as DateActionLambda
            6 -> delegate as DateActionLambda
            7 -> delegate as DateActionLambda
            8 -> delegate as DateActionLambda
            9 -> delegate as DateActionLambda
            10 -> delegate as PostRepositoryCallback
            11 -> delegate as CallbackDispatcher
            12 -> delegate as RegisterWithEmailCallback
            13 -> delegate as TermsOfServiceCallback
            14 -> delegate as EmailCertificationCallback
            15 -> delegate as UnsubscribeCallback
            // Kinds 11 and 16 to 18 share CallbackDispatcher, so several kinds can wrap the same
            // callback type.
            16 -> delegate as CallbackDispatcher
            17 -> delegate as CallbackDispatcher
            18 -> delegate as CallbackDispatcher
            else -> delegate as PasswordRegisterBinder
        }

    /**
     * The value passes through unchanged and is typed Any?, so a null emission reaches the
     * delegate too. For example, with kind 2 the value goes to MessageStreamCallback's invoke. If
     * the delegate is some other type, a ClassCastException is thrown here, during dispatch, not
     * at construction.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (delegate as DateActionLambda).invoke(value)
            1 -> (delegate as DateActionLambda).invoke(value)
            2 -> (delegate as MessageStreamCallback).invoke(value)
            3 -> (delegate as DeepLinkForwardCallback).invoke(value)
            4 -> (delegate as DateActionLambda).invoke(value)
            5 -> (delegate as DateActionLambda).invoke(value)
            6 -> (delegate as DateActionLambda).invoke(value)
            7 -> (delegate as DateActionLambda).invoke(value)
            8 -> (delegate as DateActionLambda).invoke(value)
            9 -> (delegate as DateActionLambda).invoke(value)
            10 -> (delegate as PostRepositoryCallback).invoke(value)
            11 -> (delegate as CallbackDispatcher).invoke(value)
            12 -> (delegate as RegisterWithEmailCallback).invoke(value)
            13 -> (delegate as TermsOfServiceCallback).invoke(value)
            14 -> (delegate as EmailCertificationCallback).invoke(value)
            15 -> (delegate as UnsubscribeCallback).invoke(value)
            16 -> (delegate as CallbackDispatcher).invoke(value)
            17 -> (delegate as CallbackDispatcher).invoke(value)
            18 -> (delegate as CallbackDispatcher).invoke(value)
            else -> (delegate as PasswordRegisterBinder).invoke(value)
        }
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter, so a plain Observer
     * wrapping the same code is never equal. Because && short-circuits, a non-adapter returns
     * false before any cast runs. Otherwise the delegate is compared with the other side's
     * functionDelegate. With kind 0 and another DelegatingObserver over the same DateActionLambda
     * instance, the result is true whatever that observer's kind is, provided its own cast
     * succeeds.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && (delegate as DateActionLambda).equals(other.functionDelegate)
            1 -> other is Observer<*> && other is FunctionAdapter && (delegate as DateActionLambda).equals(other.functionDelegate)
            2 -> other is Observer<*> && other is FunctionAdapter && (delegate as MessageStreamCallback).equals(other.functionDelegate)
            3 -> other is Observer<*> && other is FunctionAdapter && (delegate as DeepLinkForwardCallback).equals(other.functionDelegate)
            4 -> other is Observer<*> && other is FunctionAdapter && (delegate as DateActionLambda).equals(other.functionDelegate)
            5 -> other is Observer<*> && other is FunctionAdapter && (delegate as DateActionLambda).equals(other.functionDelegate)
            6 -> other is Observer<*> && other is FunctionAdapter && (delegate as DateActionLambda).equals(other.functionDelegate)
            7 -> other is Observer<*> && other is FunctionAdapter && (delegate as DateActionLambda).equals(other.functionDelegate)
            8 -> other is Observer<*> && other is FunctionAdapter && (delegate as DateActionLambda).equals(other.functionDelegate)
            9 -> other is Observer<*> && other is FunctionAdapter && (delegate as DateActionLambda).equals(other.functionDelegate)
            10 -> other is Observer<*> && other is FunctionAdapter && (delegate as PostRepositoryCallback).equals(other.functionDelegate)
            11 -> other is Observer<*> && other is FunctionAdapter && (delegate as CallbackDispatcher).equals(other.functionDelegate)
            12 -> other is Observer<*> && other is FunctionAdapter && (delegate as RegisterWithEmailCallback).equals(other.functionDelegate)
            13 -> other is Observer<*> && other is FunctionAdapter && (delegate as TermsOfServiceCallback).equals(other.functionDelegate)
            14 -> other is Observer<*> && other is FunctionAdapter && (delegate as EmailCertificationCallback).equals(other.functionDelegate)
            15 -> other is Observer<*> && other is FunctionAdapter && (delegate as UnsubscribeCallback).equals(other.functionDelegate)
            16 -> other is Observer<*> && other is FunctionAdapter && (delegate as CallbackDispatcher).equals(other.functionDelegate)
            17 -> other is Observer<*> && other is FunctionAdapter && (delegate as CallbackDispatcher).equals(other.functionDelegate)
            18 -> other is Observer<*> && other is FunctionAdapter && (delegate as CallbackDispatcher).equals(other.functionDelegate)
            else -> other is Observer<*> && other is FunctionAdapter && (delegate as PasswordRegisterBinder).equals(other.functionDelegate)
        }
    }

    /**
     * Hashes only the delegate and leaves the kind out, which keeps this consistent with equals:
     * two wrappers of one function get the same hash code.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> (delegate as DateActionLambda).hashCode()
        1 -> (delegate as DateActionLambda).hashCode()
        2 -> (delegate as MessageStreamCallback).hashCode()
        3 -> (delegate as DeepLinkForwardCallback).hashCode()
        4 -> (delegate as DateActionLambda).hashCode()
        5 -> (delegate as DateActionLambda).hashCode()
        6 -> (delegate as DateActionLambda).hashCode()
        7 -> (delegate as DateActionLambda).hashCode()
        8 -> (delegate as DateActionLambda).hashCode()
        9 -> (delegate as DateActionLambda).hashCode()
        10 -> (delegate as PostRepositoryCallback).hashCode()
        11 -> (delegate as CallbackDispatcher).hashCode()
        12 -> (delegate as RegisterWithEmailCallback).hashCode()
        13 -> (delegate as TermsOfServiceCallback).hashCode()
        14 -> (delegate as EmailCertificationCallback).hashCode()
        15 -> (delegate as UnsubscribeCallback).hashCode()
        16 -> (delegate as CallbackDispatcher).hashCode()
        17 -> (delegate as CallbackDispatcher).hashCode()
        18 -> (delegate as CallbackDispatcher).hashCode()
        else -> (delegate as PasswordRegisterBinder).hashCode()
    }
}
