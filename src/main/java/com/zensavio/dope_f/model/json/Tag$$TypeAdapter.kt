/*
 * Reads and writes Tag as XML through TikXml. fromXml first consumes the element's attributes. It
 * then loops over child elements and text, decoding each <item> child with the TagItem adapter
 * taken from the context and adding it to a ValueHolder. When the input ends, that holder becomes
 * a Tag. toXml reverses this, writing each TagItem as an item child. How strictly unmapped
 * attributes, elements and text are treated depends only on context.exceptionOnUnreadXml().
 */
package com.zensavio.dope_f.model.json

import java.io.IOException
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import util.ErrorMessages

// TikXml adapter for Tag; TikXml finds it by this class name.
class `Tag$$TypeAdapter` : TypeAdapter<Tag> {

    /**
     * Maps child element names to binders. Only "item" is registered, so any other child name is
     * treated as unread XML.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>().apply {
        put("item", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                // The list is created on the first <item>, so a tag with no item children yields
                // Tag(null), not an empty list.
                if (value.item == null) {
                    value.item = ArrayList()
                }
                // The TagItem adapter reads that child's content; reader.endElement() for it is
                // called afterwards by fromXml below.
                value.item!!.add(
                       context.getTypeAdapter(TagItem::class.java).fromXml(reader, context)
                )
            }
        })
    }

    /**
     * Mutable accumulator used during parsing, because Tag exposes item only as a read-only val.
     */
    class ValueHolder {
        var item: MutableList<TagItem>? = null
    }

    override fun fromXml(reader: XmlReader, context: TikXmlConfig): Tag {

        // A new holder per call keeps the shared binder map free of state between parses.
        val valueHolder = ValueHolder()

        // Tag maps no attributes, so with context.exceptionOnUnreadXml() set any attribute not starting with "xmlns"
        // throws.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    ErrorMessages.appendPath(
                        reader,
                        StringBuilder("Could not map the xml attribute with the name '$attributeName' at path "),
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                )
            } else {
                reader.skipAttributeValue()
            }

        }

        // Example: with exceptionOnUnreadXml() false, <tag><item/>x<other/><item/></tag> yields
        // two TagItems in document order. The text x and <other> are skipped. With it true,
        // parsing throws at x.
        while (true) {
            if (reader.hasElement()) {
                // beginElement must come before nextElementName, which reads the name of the
                // element just entered.
                reader.beginElement()

                val key = reader.nextElementName()
                val binder = childElementBinders[key]
                if (binder != null) {
                    binder.fromXml(reader, context, valueHolder)
                    // Closes the item child the binder just read, so the next loop pass sees its
                    // following sibling.
                    reader.endElement()
                } else {
                    // With context.exceptionOnUnreadXml() false, an unknown child goes to reader.skipRemainingElement() instead of
                    // failing.
                    if (context.exceptionOnUnreadXml()) {
                        throw IOException(
                            ErrorMessages.appendPath(
                                reader,
                                StringBuilder("Could not map the xml element with the tag name <$key> at path '"),
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Tag maps no text content, so text throws when context.exceptionOnUnreadXml() is set.
                if (context.exceptionOnUnreadXml()) {
                   throw IOException(
                        ErrorMessages.appendPath(
                            reader,
                            StringBuilder("Could not map the xml element's text content at path '"),
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached when neither reader.hasElement() nor reader.hasTextContent() is true, ending the read.
                break
            }
        }


        // Items stay in the order their elements appeared, because the binder appends them.
        return Tag(valueHolder.item)
    }

    /**
     * A null value writes nothing at all. A non-null elementName replaces the default element name
     * "tag".
     */
    override fun toXml(writer: XmlWriter, context: TikXmlConfig, value: Tag?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("tag")
            } else {
                writer.beginElement(elementName)
            }

            // A null list and an empty list both produce an empty element, which fromXml reads
            // back as Tag(null).
            if (value.item != null) {
                for (item in value.item) {
                    context.getTypeAdapter(TagItem::class.java).toXml(writer, context, item, "item")
                }
            }

            // Closes the element opened above, whichever name was used for it.
            writer.endElement()
        }
    }
}
