/*
 * Holds one value whose type depends on the constructor used: a MeasurementCore, a TextValue's
 * value, a pool deque of PoolEntry, a View or a ViewSource. Each method casts value back to the
 * type it needs. refresh expects a MeasurementCore, createRequest a ViewSource, and release the
 * deque, so calling a method that does not match the constructor fails the cast with
 * ClassCastException.
 */
package app.deeplink

import android.content.Context
import android.view.View
import app.checks.Checks
import app.pool.PoolEntry
import app.text.TextValue
import app.time.TimeSource
import app.util.TextUtil
import app.view.RequestSpec
import app.view.SourceRequest
import app.view.TaskEventSource
import app.view.ViewRequest
import app.view.ViewSource
import java.util.ArrayDeque

abstract class AbstractHolder : ConnectionCallback,TaskEventSource{

    val value: Any?

    constructor(fragment: MeasurementCore){
        Checks.checkNotNull(fragment)
        value = fragment
    }

    constructor(text: TextValue){
        Checks.checkNotNullWithMessage(text,"Text to construct Text classes can't be null")
        value = text.value
        text.getBoundingBox()
        text.getCornerPoints()
        text.language
    }

    constructor(){
        val chars = TextUtil.charTable
        // The deque is created with room for 20 entries, which matches the cap that release
        // enforces.
        value = ArrayDeque<PoolEntry>(20)
    }

    constructor(view: View){
        value = view
    }

    constructor(source: ViewSource){
        value = source
    }

   override fun loggers(): ServiceLoggers {
        throw NullPointerException()
    }

    override fun context(): Context {
        throw NullPointerException()
    }

    open fun refresh() {
        val viewModel = (value as MeasurementCore).sessionConfig
        MeasurementCore.ensureNotNull(viewModel)
        viewModel.checkWorker()
    }

    override fun sessionConfig(): SessionConfig {
        throw NullPointerException()
    }

    override fun timeSource(): TimeSource {
        throw NullPointerException()
    }

    override fun viewLoader(): ViewLoader {
        throw NullPointerException()
    }

    override fun createRequest(spec: RequestSpec): ViewRequest {
        val list = value as ViewSource
        return SourceRequest(list, 2)
    }


    open fun release(entry: PoolEntry){
        @Suppress("UNCHECKED_CAST")
        val pool = value as ArrayDeque<PoolEntry>
        // Once 20 entries are pooled, any further entry is dropped instead of queued.
        if (pool.size < 20) {
            pool.offer(entry)
        }
    }

}
