/*
 * Reads a header block from a LineSource until it reaches an empty line, splitting each line into
 * a name and a value. All lines share one length budget, bufferLimit, which is passed to each
 * readUtf8LineStrict call and reduced by each line's length.
 */
package app.deeplink

import app.checks.Checks
import app.http.headers.HeaderList
import app.http.HeaderSet
import app.io.LineSource
import app.time.TimeSource

class HeaderParser  {
    val source: Any
    var bufferLimit: Long = 0

    constructor(timeSource: TimeSource) {
        Checks.checkNotNull(timeSource)
        this.source = timeSource
    }

    constructor(source: LineSource) {
        this.source = source
        bufferLimit = 262144
    }

    fun parseHeaders(): HeaderSet {
        val result = HeaderList(5,0)
        while (true) {
            val line: String = (source as LineSource).readUtf8LineStrict(bufferLimit)
            bufferLimit -= line.length.toLong()
            if (line.isEmpty()) break
            // Searching from index 1 keeps a leading colon out of the split. ":status" finds no
            // later colon and becomes name "" with value "status". "Host: a" gives name "Host" and
            // the untrimmed value " a".
            val index = line.indexOf(':',1)
            if(index != -1){
                result.addUnchecked(line.substring(0,index),line.substring(index + 1))
            }else if (line[0] == ':') {
                // A leading colon is dropped and the rest becomes the value.
                result.addUnchecked("", line.substring(1)) // Empty header name.
            } else {
                result.addUnchecked("", line) // No header name.
            }
        }
        return result.build()
    }

}
