package com.zensavio.dope_f.model.json

import java.io.IOException
import l3.f
import l3.g_2
import n3.a
import n3.b_2
import util.ErrorMessages

// TikXml adapter for Tag; TikXml finds it by this class name.
class `Tag$$TypeAdapter` : b_2<Tag> {

    /**
     * Only "item" has a binder; any other child tag reaches the unmapped branch in fromXml.
     */
    private val childElementBinders = HashMap<String, a<ValueHolder>>().apply {
        put("item", object : a<ValueHolder> {
            override fun fromXml(reader: f, context: l3.a, value: ValueHolder) {
                // The list is created on the first item, so a Tag with no item children keeps item
                // null.
                if (value.item == null) {
                    value.item = ArrayList()
                }
                value.item!!.add(
                       context.b.a(TagItem::class.java).fromXml(reader, context)
                )
            }
        })
    }

    class ValueHolder {
        var item: MutableList<TagItem>? = null
    }

    override fun fromXml(reader: f, context: l3.a): Tag {

        val valueHolder = ValueHolder()

        // Tag maps no attributes, so with context.a set any attribute not starting with "xmlns"
        // throws.
        while (reader.d()) {
            val attributeName = reader.i()
            if (context.a && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    ErrorMessages.appendPath(
                        reader,
                        StringBuilder("Could not map the xml attribute with the name '$attributeName' at path "),
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                )
            } else {
                reader.v()
            }

        }

        while (true) {
            if (reader.e()) {
                reader.a()

                val key = reader.k()
                val binder = childElementBinders[key]
                if (binder != null) {
                    binder.fromXml(reader, context, valueHolder)
                    reader.c()
                } else {
                    // With context.a false, an unknown child goes to reader.y() instead of
                    // failing.
                    if (context.a) {
                        throw IOException(
                            ErrorMessages.appendPath(
                                reader,
                                StringBuilder("Could not map the xml element with the tag name <$key> at path '"),
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
                        )
                    } else {
                        reader.y()
                    }
                }
            } else if (reader.f()) {
                // Tag maps no text content, so text throws when context.a is set.
                if (context.a) {
                   throw IOException(
                        ErrorMessages.appendPath(
                            reader,
                            StringBuilder("Could not map the xml element's text content at path '"),
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    )
                } else {
                    reader.z()
                }
            } else {
                // Reached when neither reader.e() nor reader.f() is true, ending the read.
                break
            }
        }


        // Passes the list as built, so a Tag without items gets null.
        return Tag(valueHolder.item)
    }

    override fun toXml(writer: g_2, context: l3.a, value: Tag?, elementName: String?) {
        // A null value writes nothing; a null elementName falls back to "tag".
        if (value != null) {
            if (elementName == null) {
                writer.a("tag")
            } else {
                writer.a(elementName)
            }

            if (value.item != null) {
                // Each entry is written as "item", the same key the binder reads back in fromXml.
                for (item in value.item) {
                    context.b.a(TagItem::class.java).toXml(writer, context, item, "item")
                }
            }

            writer.b()
        }
    }
}
