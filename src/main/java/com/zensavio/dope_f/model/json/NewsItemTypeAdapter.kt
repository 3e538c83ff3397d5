/*
 * Converts one news entry between XML and NewsItem using the TikXml reader and writer. fromXml
 * starts with the reader already inside the entry's element. It checks the element's attributes,
 * then hands each child element to the binder registered under that child's tag name. Each binder
 * writes into a per-call ValueHolder, which becomes the immutable NewsItem at the end. toXml goes
 * the other way, writing only non-null fields and handing the tag child to the adapter the config
 * returns for Tag.
 */
package com.zensavio.dope_f.model.json

import java.io.IOException
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `NewsItem$$TypeAdapter` : TypeAdapter<NewsItem> {
    /**
     * Keyed by child tag name (date, id, tag, title). It is declared above the init block because
     * Kotlin runs initializers in order, so the map already exists when init fills it. Any name
     * not in the map counts as unread XML.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    override fun fromXml(reader: XmlReader, context: TikXmlConfig): NewsItem {
        // Fields stay null for children that never appear, so an empty <item/> yields
        // NewsItem(null, null, null, null).
        val valueHolder = ValueHolder()
        // read all attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes starting with "xmlns" are always let through, even when context.exceptionOnUnreadXml() is set.
            if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // read every child element
        while (true) {
            // The loop ends when the reader has neither a child element nor text left, which means
            // it has reached the entry's closing tag; the caller closes that tag.
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    // The binder only reads the content, and endElement here closes the element,
                    // so binders must not close it themselves. A repeated child overwrites the
                    // earlier one, so the last <date> wins.
                    childElementBinder.fromXml(reader, context, valueHolder)
                    reader.endElement()
                } else if (context.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // skipRemainingElement takes the place of endElement for unmapped children,
                    // which is why endElement appears only in the mapped branch.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (context.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // The holder is read only after the loop, so the order of children in the XML does not
        // matter.
        return NewsItem(
            valueHolder.id,
            valueHolder.newsTitle,
            valueHolder.date,
            valueHolder.tag
        )
    }

    override fun toXml(
        writer: XmlWriter,
        context: TikXmlConfig,
        value: NewsItem?,
        elementName: String?
    ) {
        // A null entry writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("item")
        } else {
            writer.beginElement(elementName)
        }
        // Children are written in the fixed order date, id, tag, title, whatever order they were
        // read in, and null fields produce no element. For example, an entry read from an empty
        // <id></id> is written back as <id>0</id>.
        if (value.date != null) {
            writer.beginElement("date")
            if (value.date != null) {
                writer.textContent(value.date!!)
            }
            writer.endElement()
        }
        if (value.id != null) {
            writer.beginElement("id")
            if (value.id != null) {
                writer.textContent(value.id!!.toString())
            }
            writer.endElement()
        }
        if (value.tag != null) {
            val tagAdapter = context.getTypeAdapter(
                    Tag::class.java) as TypeAdapter<Tag>
            // Passing the name tag keeps the output in line with the tag binder used when reading.
            tagAdapter.toXml(writer, context, value.tag, "tag")
        }
        if (value.newsTitle != null) {
            writer.beginElement("title")
            if (value.newsTitle != null) {
                writer.textContent(value.newsTitle!!)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Mutable scratch space that the binders fill in any order before fromXml builds the NewsItem.
     */
    class ValueHolder {
        var id: Int? = null
        var newsTitle: String? = null
        var date: String? = null
        var tag: Tag? = null
    }

    init {
        // The date, id and title binders share one pattern: reject or skip any attributes on the
        // child element, then read its text.
        childElementBinders["date"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                // read all attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                val date = reader.nextTextContent()
                value.date = date
            }
        }
        childElementBinders["id"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                // read all attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                val id = reader.nextTextContent()
                // An empty element gives 0 rather than null; any other text goes through toInt, so
                // "42" gives 42, while "abc" or " 42" throws NumberFormatException out of fromXml.
                value.id = if (id == "") 0 else id.toInt()
            }
        }
        childElementBinders["tag"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                // There is no attribute loop here because the Tag adapter receives the reader
                // still positioned at the tag element's attributes and reads them itself.
                val tagAdapter = context.getTypeAdapter(
                        Tag::class.java) as TypeAdapter<Tag>
                value.tag = tagAdapter.fromXml(reader, context)
            }
        }
        childElementBinders["title"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                // read all attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                val newsTitle = reader.nextTextContent()
                value.newsTitle = newsTitle
            }
        }
    }
}
