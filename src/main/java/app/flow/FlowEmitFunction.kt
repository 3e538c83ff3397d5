package app.flow

import kotlinx.coroutines.flow.i_2

/**
 * Function object that emits a value into the given collector.
 */
object FlowEmitFunction : suspend (i_2<Any?>, Any?) -> Unit {
    /**
     * Suspends until the collector's emit returns, then passes the value on unchanged.
     */
    override suspend operator fun invoke(flow: i_2<Any?>, value: Any?) {
        flow.emit(value)
    }
}
