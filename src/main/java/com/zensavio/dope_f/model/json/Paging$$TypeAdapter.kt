package com.zensavio.dope_f.model.json

import java.io.IOException

import l3.f
import l3.g_2

import n3.a
import n3.b_2

/**
 * Reads and writes Paging as an XML element whose only child is <last>.
 */
class `Paging$$TypeAdapter` : b_2<Paging> {

    class ValueHolder {
        var last: Int? = null
    }
    private val childElementBinders : MutableMap<String, a<ValueHolder>> = mutableMapOf()

    init {
        childElementBinders["last"] = object: a<ValueHolder> {
            override fun fromXml(reader: f, config: l3.a, value: ValueHolder ) {
                while (reader.d()) {
                    val _attributeName = reader.i()
                    // With config.a set, any attribute not starting with "xmlns" throws; otherwise
                    // attributes are skipped.
                    if (config.a && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path " + reader.getPath())
                    }
                    reader.v()
                }

                // Non-numeric text, e.g. "abc", makes toInt throw NumberFormatException and ends
                // the parse.
                var _temp = reader.n()
                // empty text content is read as 0
                value.last = if(_temp =="") 0 else _temp.toInt()
            }
        }

    }

    override fun toXml(writer: g_2, config: l3.a, value: Paging?, elementName: String?) {
        // A null Paging writes nothing, not even the outer element.
        value ?: return
        if (elementName == null) writer.a("paging") else writer.a(elementName)
        // <last> is written only when non-null, so null round-trips as an absent element.
        value.last?.let {
            writer.a("last")
                value.last?.let {
                    writer.g(it.toString())
                }
             writer.b()
        }
        writer.b()
    }

    override fun fromXml(reader: f, config: l3.a): Paging {
        return try {
            val _holder = ValueHolder()
            while (reader.d()) {
                val _attributeName = reader.i()
                if (config.a && !_attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$_attributeName' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.v()
            }
            // Consumes child elements and text until neither remains; unmatched content throws
            // when config.a is set and is skipped otherwise.
            while (true) {
                if (reader.e()) {
                    reader.a()
                    val _tag = reader.k()
                    val _childBinder = childElementBinders.get(_tag)
                    if (_childBinder == null) {
                            if (config.a) {
                                throw IOException("Could not map the xml element with the tag name <$_tag> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                            } else {
                                reader.y() // skip this element.
                            }
                    } else {
                        _childBinder.fromXml(reader, config, _holder)
                        reader.c()
                    }
                    continue
                }
                if (reader.f()) {
                        if (config.a) {
                            throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.z()
                        }
                        continue
                }
                break
            }
            // If <last> never appears, last stays null; an empty <last/> gives 0 instead.
            Paging(_holder.last)
        } catch (t: Throwable) {
            throw t
        }
    }
}
