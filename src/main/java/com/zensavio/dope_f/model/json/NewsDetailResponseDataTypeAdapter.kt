package com.zensavio.dope_f.model.json

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml adapters for the news detail; TikXml finds them by these class names.

class `NewsDetailResponseData$$TypeAdapter` : TypeAdapter<NewsDetailResponseData> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): NewsDetailResponseData {
        var item: NewsDetailItem? = null
        skipAttributes(reader, config)
        readChildren(reader, config) { name ->
            if (name == "item") {
                // A repeated <item> replaces the earlier one.
                item = config.getTypeAdapter(NewsDetailItem::class.java).fromXml(reader, config)
                true
            } else {
                false
            }
        }
        return NewsDetailResponseData(item ?: throw IOException("No <item> element at path " + reader.path))
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: NewsDetailResponseData?, elementName: String?) {
        if (value == null) {
            return
        }
        writer.beginElement(elementName ?: "response")
        config.getTypeAdapter(NewsDetailItem::class.java).toXml(writer, config, value.item, "item")
        writer.endElement()
    }
}

class `NewsDetailItem$$TypeAdapter` : TypeAdapter<NewsDetailItem> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): NewsDetailItem {
        // An item without <html> reads as an empty body.
        var html = ""
        skipAttributes(reader, config)
        readChildren(reader, config) { name ->
            if (name == "html") {
                skipAttributes(reader, config)
                html = reader.nextTextContent()
                true
            } else {
                false
            }
        }
        return NewsDetailItem(html)
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: NewsDetailItem?, elementName: String?) {
        if (value == null) {
            return
        }
        writer.beginElement(elementName ?: "item")
        writer.beginElement("html")
        writer.textContent(value.html)
        writer.endElement()
        writer.endElement()
    }
}

/**
 * Skips the attributes of the element the reader is in; with exceptionOnUnreadXml set, any but
 * xmlns ones fail, as in TikXml's generated adapters.
 */
private fun skipAttributes(reader: XmlReader, config: TikXmlConfig) {
    while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
    }
}

/**
 * Reads the child elements of the element the reader is in: [bind] reads a child it maps and
 * returns true. Unmapped children and text are skipped, or fail with exceptionOnUnreadXml set.
 */
private fun readChildren(reader: XmlReader, config: TikXmlConfig, bind: (String) -> Boolean) {
    while (true) {
        if (reader.hasElement()) {
            reader.beginElement()
            val tagName = reader.nextElementName()
            if (bind(tagName)) {
                reader.endElement()
            } else if (config.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element with the tag name <$tagName> at path " + reader.path)
            } else {
                reader.skipRemainingElement()
            }
        } else if (reader.hasTextContent()) {
            if (config.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path " + reader.path)
            }
            reader.skipTextContent()
        } else {
            break
        }
    }
}
