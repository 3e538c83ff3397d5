/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash follow the wrapped delegate,
 * so two wrappers around the same function count as one observer.
 */
package app.ui2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(val delegate: Function1<Any?, *>, val kind: Int) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = delegate

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                delegate == other.getFunctionDelegate()
    }

    override fun hashCode() = delegate.hashCode()

    override fun onChanged(p0: Any?) { delegate(p0) }
}
