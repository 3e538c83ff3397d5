/*
 * Converts a news list response between XML and NewsResponseData, using the same binder-and-holder
 * pattern as the NewsItem adapter. Each <item> child goes to the adapter the config returns for
 * NewsItem and is appended to a list. Single paging and tag children go to their own adapters. The
 * holder becomes the result once the reader runs out of children, and toXml writes items, then
 * paging, then tag inside one enclosing element.
 */
package com.zensavio.dope_f.model.json

import java.io.IOException
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `NewsResponseData$$TypeAdapter` : TypeAdapter<NewsResponseData> {
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    override fun fromXml(reader: XmlReader, context: TikXmlConfig): NewsResponseData {
        // The holder's list stays null until the first item arrives, so a response with no items
        // gives list null rather than an empty list.
        val valueHolder = ValueHolder()
        // read all attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // The response element's own attributes map to nothing: strict mode rejects any that
            // do not start with xmlns, and otherwise they are skipped.
            if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // read every child element
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, context, valueHolder)
                    // Binders leave closing the element to this call. A second paging or tag
                    // overwrites the first, while items accumulate.
                    reader.endElement()
                } else if (context.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // An unmapped child is skipped whole, which takes the place of the endElement
                    // in the mapped branch.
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
        // The holder's ArrayList is passed on as is and exposed as a read-only List.
        return NewsResponseData(
            valueHolder.list,
            valueHolder.tag,
            valueHolder.paging
        )
    }

    override fun toXml(
        writer: XmlWriter,
        context: TikXmlConfig,
        value: NewsResponseData?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            // news_list is used only when the caller passes no name.
            writer.beginElement("news_list")
        } else {
            writer.beginElement(elementName)
        }
        if (value.list != null) {
            // One item element is written per entry, in list order. An empty list writes nothing,
            // and reading that output back gives list null.
            for (i in value.list!!.indices) {
                context.getTypeAdapter(
                    NewsItem::class.java).toXml(writer, context, value.list!![i], "item")
            }
        }
        // Paging is written before tag, which differs from the field order of the data class;
        // reading does not depend on order.
        if (value.paging != null) {
            context.getTypeAdapter(
                Paging::class.java).toXml(
                writer,
                context,
                value.paging,
                "paging"
            )
        }
        if (value.tag != null) {
            val tagAdapter = context.getTypeAdapter(
                Tag::class.java) as TypeAdapter<Tag>
            tagAdapter.toXml(writer, context, value.tag, "tag")
        }
        writer.endElement()
    }

    /**
     * Scratch space for one parse; list is mutable so the item binder can append to it.
     */
    class ValueHolder {
        var list: MutableList<NewsItem>? = null
        var tag: Tag? = null
        var paging: Paging? = null
    }

    init {
        childElementBinders["item"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                // Lazy creation means three <item> children give a three-element list in document
                // order, while zero give null.
                if (value.list == null) {
                    value.list = ArrayList<NewsItem>()
                }
                // The NewsItem adapter is entered with the reader inside the item element;
                // endElement in the outer loop then closes it.
                val item = context.getTypeAdapter(
                    NewsItem::class.java).fromXml(reader, context)
                value.list!!.add(item)
            }
        }
        childElementBinders["paging"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                value.paging = context.getTypeAdapter(
                    Paging::class.java).fromXml(reader, context)
            }
        }
        childElementBinders["tag"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                // This is the same delegation as the NewsItem tag binder, so a tag at this level
                // and one inside an entry are parsed independently.
                val tagAdapter = context.getTypeAdapter(
                    Tag::class.java) as TypeAdapter<Tag>
                value.tag = tagAdapter.fromXml(reader, context)
            }
        }
    }
}
