/*
 * Reads and writes TagItem as XML through the TikXml reader and writer. fromXml first consumes the
 * element's attributes, then loops over its children, handing "id" and "word" to the binders in
 * childElementBinders, which fill a per-call ValueHolder; the TagItem is built from that holder
 * once no child or text remains. Unmapped attributes, elements and text throw IOException when
 * exceptionOnUnreadXml is on and are skipped otherwise. toXml writes the same tags back and leaves
 * out null fields.
 */
package com.zensavio.dope_f.model.json

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `TagItem$$TypeAdapter` : TypeAdapter<TagItem> {

    /**
     * Maps a child tag name to the binder that reads it. It is filled once in init and only read
     * afterwards, while per-parse values live in a ValueHolder.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["id"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, staticTypeFrame: ValueHolder) {
                // Attributes on <id> are consumed before its text is read; names starting with
                // xmlns are skipped even in strict mode.
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attrName' at path ${reader.getPath()}")
                    }
                    reader.skipAttributeValue()
                }

                // For example, <id>42</id> sets id to 42, and text that toInt cannot parse, such
                // as "4x", throws NumberFormatException.
                val value = reader.nextTextContent()

                // An empty element is read as 0
                staticTypeFrame.id = if (value == "") 0 else value.toInt()
            }
        }

        // The tag is "word" although the property is title; toXml writes the same tag, so both
        // directions agree.
        childElementBinders["word"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, staticTypeFrame: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attrName' at path ${reader.getPath()}")
                    }
                    reader.skipAttributeValue()
                }
                val value = reader.nextTextContent()
                staticTypeFrame.title = value
            }
        }
    }

    /**
     * Reads only the contents of the element the caller has already begun and does not end that
     * element itself.
     */
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): TagItem {

        // A new holder per call keeps parses independent; a missing <id> leaves id null, while an
        // empty one gives 0.
        val staticTypeFrame = ValueHolder()

        // Attributes on the item element itself have no target; xmlns declarations pass even in
        // strict mode.
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attrName' at path " + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }

        // Runs until the reader has neither a child element nor text, that is, the end of the
        // enclosing element.
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()

                val name = reader.nextElementName()
                val elementBinder = childElementBinders[name]

                if (elementBinder != null) {
                    elementBinder.fromXml(reader, typeConverter, staticTypeFrame)
                    // The binder reads only the text, so the child is closed here; the skip branch
                    // consumes an unknown child whole instead.
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$name> at path '" + reader.getPath() +
                                    "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the item, outside id or word, has no field to go to.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // A repeated <id> or <word> overwrites the earlier value, so the last one wins.
        return TagItem(staticTypeFrame.id, staticTypeFrame.title)
    }

    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: TagItem?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        } else {
            if (elementName == null)
                // With no element name given, the wrapper tag defaults to "item".
                writer.beginElement("item")
            else
                writer.beginElement(elementName)

            // Null fields are omitted rather than written empty. For example, TagItem(5, null)
            // writes <item><id>5</id></item>, and reading that back yields id 5 and title null.
            if (value!!.id != null) {
                writer.beginElement("id")
                if (value.id != null) {
                    writer.textContent(value.id!!.toString())
                }
                writer.endElement()
            }

            if (value.title != null) {
                writer.beginElement("word")
                if (value.title != null) {
                    writer.textContent(value.title!!)
                }
                writer.endElement()
            }

            writer.endElement()
        }
    }

    // Collects the parsed values until the TagItem is built
    class ValueHolder {
        /**
         * Stays null unless an <id> element is read.
         */
        var id: Int? = null
        var title: String? = null
    }
}
