/*
 * Writes a request body in HTTP/1.1 chunked encoding, framing each write as its own chunk and
 * ending the body with a zero-length chunk on close.
 */
package net.fendabex

import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

class Http1ChunkedSink(
    private val stream: Http1Codec,
) : Sink {
    private val timeout: ForwardingTimeout = ForwardingTimeout(stream.sink.sink.timeout())
    private var closed: Boolean = false

    override fun timeout(): Timeout = timeout

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        if (byteCount == 0L) return
        with(stream.sink){
            check(!closed) { "closed" }
            // Each chunk is its size in hex, CRLF, the bytes and CRLF. For example, 300 bytes give
            // "12c\r\n", then the data, then "\r\n".
            buffer.writeHexadecimalUnsignedLong(byteCount)
            emitCompleteSegments()
            writeUtf8("\r\n")
            write(source, byteCount)
            writeUtf8("\r\n")
        }
    }

    @Synchronized
    override fun flush() {
        if(closed) return
        stream.sink.flush()
    }

    @Synchronized
    override fun close() {
        if (closed) return
        // A second close does nothing. The first close writes the terminator, detaches the timeout
        // and sets the stream state to 3.
        closed = true
        stream.sink.writeUtf8("0\r\n\r\n")
        val delegate = timeout.delegate
        timeout.delegate = Timeout.NONE
        delegate.clearDeadline()
        delegate.clearTimeout()
        stream.state = 3
    }
}
