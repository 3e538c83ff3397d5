package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Calling emitFunction may return a suspension marker instead of Unit, hence the Any? result.
 */
object FlowEmitHolder {
    // Exposes the suspending emit as a plain three-argument function taking the continuation last
    @Suppress("UNCHECKED_CAST")
    val emitFunction: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        FlowEmitFunction as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
