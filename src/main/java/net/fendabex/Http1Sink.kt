/*
 * Passes request body bytes straight to the stream's sink with no framing, and closing writes
 * nothing further.
 */
package net.fendabex

import util.Util
import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

/**
 * An HTTP request body.
 */
class Http1Sink(
    private val stream: Http1Codec,
) : Sink {
    private val timeout: ForwardingTimeout = ForwardingTimeout(stream.sink.sink.timeout())
    private var closed: Boolean = false

    override fun timeout(): Timeout = timeout

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // Throws if byteCount is negative or larger than what source holds.
        Util.checkOffsetAndCount(source.size, 0, byteCount)
        stream.sink.write(source, byteCount)
    }

    override fun flush() {
        if (closed) return
        stream.sink.flush()
    }

    override fun close() {
        if (closed) return
        // Close only detaches the timeout and sets the stream state to 3. After that, flushes are
        // ignored and writes fail.
        closed = true
        val delegate = timeout.delegate
        timeout.delegate = Timeout.NONE
        delegate.clearDeadline()
        delegate.clearTimeout()
        with(stream) {
            state = 3
        }
    }
}
