/*
 * Reads a body with no declared length until the underlying source reports end of stream, and then
 * stays exhausted.
 */
package net.fendabex

import okio.Buffer

class Http1UnknownLengthSource(
    stream: Http1Codec,
) : Http1AbstractSource(
    stream
) {
    private var inputExhausted: Boolean = false

    override fun close() {
        if (closed) return
        if (!inputExhausted) {
            // Closing before the end detaches the timeout here; after exhaustion, it was already
            // detached.
            detachTimeout()
        }
        closed = true
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (inputExhausted) return -1
        val read = super.read(sink, byteCount)
        if (read == -1L) {
            inputExhausted = true
            detachTimeout()
            return -1L
        }
        return read
    }
}
