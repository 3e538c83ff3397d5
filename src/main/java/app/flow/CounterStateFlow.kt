package app.flow

import kotlinx.coroutines.flow.a0_2
import kotlinx.coroutines.flow.m0_2

/**
 * A shared flow of Int that exposes its latest value and allows adding to it atomically.
 */
class CounterStateFlow(replay: Int, bufferCapacity: Int, overflowPolicy: Int) :
    a0_2<Int>(replay, bufferCapacity, overflowPolicy), m0_2<Int> {

    override val value: Int
        get() = synchronized(this) {
            // The buffer must be non-null, and the mask wraps correctly only if its size is a
            // power of two.
            val r = this.r
            r!!
            (r[(s + (o() + u - s).toInt() - 1L).toInt() and r.size - 1] as Number).toInt()
        }

    /**
     * Reading and writing under one lock keeps concurrent adds from being lost.
     */
    fun addToValue(i: Int): Unit = synchronized(this) {
        val r = this.r
        r!!
        b((r[(s + (o() + u - s).toInt() - 1L).toInt() and r.size - 1] as Number).toInt() + i)
    }
}
