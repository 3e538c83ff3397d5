package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Function object that emits a value into the given collector.
 */
object FlowEmitFunction : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Suspends until the collector's emit returns, then passes the value on unchanged.
     */
    override suspend operator fun invoke(flow: FlowCollector<Any?>, value: Any?) {
        flow.emit(value)
    }
}
