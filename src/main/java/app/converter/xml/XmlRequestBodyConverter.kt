/*
 * Serializes a non-null value to XML and returns it as a byte request body. The adapter is picked
 * from the serializer's config by the value's runtime class. When the config asks for it, a
 * declaration is written first, once and at depth zero. Everything goes into one in-memory buffer,
 * which is copied out whole at the end.
 */
package app.converter.xml

import app.converter.BodyConverter
import app.http.BytesRequestBody
import app.http.ContentType
import app.http.media.toContentType
import app.io.SegmentBuffer
import app.xml.XmlSerializer
import app.xml.core.XmlDocumentWriter
import app.xml.core.XmlScopes
import app.xml.core.XmlWriterConfig

import java.io.IOException

class XmlRequestBodyConverter(val serializer: XmlSerializer) : BodyConverter {
    override fun convert(value: Any?): Any {
        val buffer = SegmentBuffer()
        val writer = XmlDocumentWriter(buffer)
        // A null value throws NullPointerException here, before anything is written.
        val valueClass = value!!.javaClass
        // This throws ClassCastException if the serializer's config is not an XmlWriterConfig.
        val config = serializer.config as XmlWriterConfig
        val adapter = config.typeAdapters.adapterFor(valueClass)
        if (config.writeDefaultXmlDeclaration) {
            val declaration = XmlDocumentWriter.XML_DECLARATION
            if (writer.xmlDeclarationWritten) {
                throw IOException(
                    "Xml declaration " + declaration.utf8() +
                        " has already been written in this xml document. Xml declaration can only be written once at the beginning of the document."
                )
            }
            // The declaration may only stand at the very start of the document.
            if (writer.depth() != 0) {
                // This runs when the writer has already opened a scope, and the message lists the
                // open scopes.
                writer.syntaxError(
                    "Xml Declatraion " + declaration.utf8() +
                        " can only be written at the beginning of a xml document! You are not at the beginning of a xml document: current xml scope is " +
                        XmlScopes.describe(writer.scopeStack, writer.stackSize)
                )
            }
            // The declaration bytes go straight into the buffer, ahead of anything the adapter
            // writes.
            buffer.write(declaration)
            // Setting the flag makes a later attempt on this writer fail the check above.
            writer.xmlDeclarationWritten = true
        }
        adapter.toXml(writer, config, value, null)

        val content = buffer.readBytes(buffer.size)
        return BytesRequestBody(content, MEDIA_TYPE, 0)
    }

    companion object {
        @JvmField
        val MEDIA_TYPE: ContentType? = try {
            "application/xml; charset=UTF-8".toContentType()
        } catch (e: IllegalArgumentException) {
            // If the string fails to parse, MEDIA_TYPE is null, and that null is passed into every
            // body this converter builds.
            null
        }
    }
}
