package net.fendabex

import okio.Buffer
import okio.ForwardingTimeout
import okio.Source
import okio.Timeout
import java.io.IOException

/**
 * Reads a body from the stream's source. This base class detaches the timeout once the body
 * has ended or reading it has failed.
 */
abstract class Http1AbstractSource(
    protected val stream: Http1Codec,
) : Source {
    /**
     * The timeout is wrapped so detachTimeout can swap its delegate for NONE.
     */
    protected val timeout: ForwardingTimeout = ForwardingTimeout(stream.source.source.timeout())
    protected var closed: Boolean = false

    override fun timeout(): Timeout = timeout

    /**
     * Makes the timeout a no-op and marks the stream closed.
     */
    fun detachTimeout() {
        // State 6 means already detached, so repeat calls return. Only state 5 may detach, and any
        // other state throws.
        when(stream.state){
            6 -> return
            5 -> { /* Ok. */ }
            else -> throw IllegalStateException("state: ${stream.state}")
        }

        // The delegate is swapped out before clearing, so the body no longer enforces any
        // deadline.
        val delegate = timeout.delegate
        timeout.delegate = Timeout.NONE
        delegate.clearDeadline()
        delegate.clearTimeout()
        stream.state = 6
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        return try {
            stream.source.read(sink, byteCount)
        } catch (e: IOException) {
            // After a failed read the connection is not reused, and the timeout is detached before
            // rethrowing.
            stream.streamAllocation.noNewStreams()
            detachTimeout()
            throw e
        }
    }
}
