/*
 * Serializes the value to JSON through the adapter into an in-memory buffer, then copies the
 * buffer's bytes into a request body carrying the JSON media type.
 */
package app.converter.json

import app.converter.BodyConverter
import app.http.BytesRequestBody
import app.http.media.toContentType
import app.io.SegmentBuffer
import app.json.JsonBufferWriter
import app.json.JsonValueAdapter

class JsonRequestBodyConverter(val gson: JsonValueAdapter) :
    BodyConverter {
    override fun convert(value: Any?): Any {
        val buffer = SegmentBuffer()
        val writer = JsonBufferWriter(buffer)
        gson.toJson(writer, value)
        // Reads exactly buffer.size bytes, which is everything the writer produced.
        val content = buffer.readBytes(buffer.size)
        return BytesRequestBody(content, MEDIA_TYPE, 0)
    }

    companion object {
        @JvmField
        val MEDIA_TYPE = "application/json; charset=UTF-8".toContentType()
    }
}
