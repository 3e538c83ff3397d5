/*
 * Converts a paging XML element to and from a Paging value through TikXml's TypeAdapter interface.
 * When reading, the adapter skips or rejects the element's attributes, then sends each child
 * element to the binder registered under its tag in childElementBinders. That binder fills a
 * mutable ValueHolder, and a Paging is built from the holder only after all children are consumed.
 * When writing, the adapter emits the element with a last child only when last is non-null.
 */
package com.zensavio.dope_f.model.json

import java.io.IOException

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `Paging$$TypeAdapter` : TypeAdapter<Paging> {

    /**
     * This is a mutable accumulator, because Paging.last is a val and cannot be filled field by
     * field. If no last child appears, last stays null and the result is Paging(null).
     */
    class ValueHolder {
        var last: Int? = null
    }
    /**
     * The map is keyed by child tag name and filled in init. fromXml looks up each child element
     * here, so a new child field needs a binder added in init.
     */
    private val childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {
        childElementBinders["last"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder ) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    // With config.exceptionOnUnreadXml() set, any attribute not starting with "xmlns" throws; otherwise
                    // attributes are skipped.
                    if (config.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // For non-numeric text such as "abc", toInt throws a NumberFormatException that
                // propagates out of fromXml. For example, last holding the text 12 sets last = 12.
                var _temp = reader.nextTextContent()
                // empty text content is read as 0
                value.last = if(_temp =="") 0 else _temp.toInt()
            }
        }

    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Paging?, elementName: String?) {
        // A null Paging writes nothing, not even an empty element.
        value ?: return
        // An element name supplied by the caller replaces the default tag "paging".
        if (elementName == null) writer.beginElement("paging") else writer.beginElement(elementName)
        value.last?.let {
            writer.beginElement("last")
                value.last?.let {
                    writer.textContent(it.toString())
                }
             writer.endElement()
        }
        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Paging {
        return try {
            val _holder = ValueHolder()
            while (reader.hasAttribute()) {
                val _attributeName = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$_attributeName' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }
            // Consumes child elements and text until neither remains; unmatched content throws
            // when config.exceptionOnUnreadXml() is set and is skipped otherwise.
            while (true) {
                if (reader.hasElement()) {
                    // The element is opened before its name is read. A binder runs inside the
                    // opened element and must leave the reader at that element's end.
                    reader.beginElement()
                    val _tag = reader.nextElementName()
                    val _childBinder = childElementBinders.get(_tag)
                    if (_childBinder == null) {
                            if (config.exceptionOnUnreadXml()) {
                                throw IOException("Could not map the xml element with the tag name <$_tag> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                            } else {
                                // skipRemainingElement consumes the whole element, so no
                                // endElement follows on this branch.
                                reader.skipRemainingElement() // skip this element.
                            }
                    } else {
                        _childBinder.fromXml(reader, config, _holder)
                        // This closes the child element opened above, once its binder has read the
                        // text content.
                        reader.endElement()
                    }
                    continue
                }
                if (reader.hasTextContent()) {
                        if (config.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipTextContent()
                        }
                        continue
                }
                break
            }
            // For example, paging containing last with the text 3 gives Paging(3), and an empty
            // paging element gives Paging(null).
            Paging(_holder.last)
        } catch (t: Throwable) {
            throw t
        }
    }
}
