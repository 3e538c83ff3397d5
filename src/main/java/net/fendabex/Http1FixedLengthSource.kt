/*
 * Counts down the declared body length as bytes are read. It reports end of stream at zero and
 * detaches the timeout as soon as the count reaches zero.
 */
package net.fendabex

import okio.Buffer
import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import util.Util

/**
 * An HTTP body with a fixed length specified in advance.
 */
class Http1FixedLengthSource(
    private val stream2: Http1Codec,
    initialLength: Long,
) : Http1AbstractSource(
    stream2
) {
    private var bytesRemaining: Long = initialLength

    init {
        if (bytesRemaining == 0L) {
            detachTimeout()
        }
    }

    override fun close() {
        if (closed) return
        // Closing with bytes left tries to discard them; if that fails, the connection takes no
        // new streams.
        if (bytesRemaining != 0L && !Util.discard(this, TimeUnit.MILLISECONDS)) {
            stream2.streamAllocation.noNewStreams()
            detachTimeout()
        }
        closed = true
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (bytesRemaining == 0L) return -1

        // Never asks for more than remains: with 10 bytes left and a request of 8192, at most 10
        // are read.
        var read = super.read(sink, minOf(bytesRemaining, byteCount))
        if (read == -1L) {
            stream2.streamAllocation.noNewStreams() // The server didn't supply the promised content length.
            val e = ProtocolException("unexpected end of stream")
            detachTimeout()
            throw e
        }

        bytesRemaining -= read
        if (bytesRemaining == 0L) {
            detachTimeout()
        }
        return read
    }
}
