package com.zensavio.dope_f.model.json

import java.io.IOException
import l3.f
import l3.g_2
import n3.a
import n3.b_2

class `NewsItem$$TypeAdapter` : b_2<NewsItem> {
    /**
     * Keyed by child tag name and filled once in init, so one adapter instance serves every parse.
     */
    private val childElementBinders = mutableMapOf<String, a<ValueHolder>>()
    override fun fromXml(reader: f, context: l3.a): NewsItem {
        // A fresh holder per call keeps values from leaking between parses. Absent elements leave
        // their field null.
        val valueHolder = ValueHolder()
        // read all attributes
        while (reader.d()) {
            val attributeName = reader.i()
            // Attributes starting with "xmlns" are always let through, even when context.a is set.
            if (context.a && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.v()
        }
        // read every child element
        while (true) {
            if (reader.e()) {
                reader.a()
                val tagName = reader.k()
                // Repeated elements overwrite earlier ones, so the last <date>, <id>, <title> or
                // <tag> wins.
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, context, valueHolder)
                    reader.c()
                } else if (context.a) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.y()
                }
            } else if (reader.f()) {
                if (context.a) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.z()
            } else {
                break
            }
        }
        // A document with no children still yields a NewsItem with every field null.
        return NewsItem(
            valueHolder.id,
            valueHolder.newsTitle,
            valueHolder.date,
            valueHolder.tag
        )
    }

    override fun toXml(
        writer: g_2,
        context: l3.a,
        value: NewsItem?,
        elementName: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }
        // "item" matches the tag name the list adapter binds and writes, so a default-named item
        // round-trips inside a list.
        if (elementName == null) {
            writer.a("item")
        } else {
            writer.a(elementName)
        }
        // Write order is date, id, tag, title, which differs from the constructor order. Null
        // fields are omitted, so they read back as null.
        if (value.date != null) {
            writer.a("date")
            if (value.date != null) {
                writer.g(value.date!!)
            }
            writer.b()
        }
        if (value.id != null) {
            writer.a("id")
            if (value.id != null) {
                writer.g(value.id!!.toString())
            }
            writer.b()
        }
        if (value.tag != null) {
            val tagAdapter = context.b.a(
                    Tag::class.java) as b_2<Tag>
            tagAdapter.toXml(writer, context, value.tag, "tag")
        }
        if (value.newsTitle != null) {
            writer.a("title")
            if (value.newsTitle != null) {
                writer.g(value.newsTitle!!)
            }
            writer.b()
        }
        writer.b()
    }

    /**
     * Mutable staging area, because NewsItem's fields are fixed at construction.
     */
    class ValueHolder {
        var id: Int? = null
        var newsTitle: String? = null
        var date: String? = null
        var tag: Tag? = null
    }

    init {
        childElementBinders["date"] = object : a<ValueHolder> {
            override fun fromXml(reader: f, context: l3.a, value: ValueHolder) {
                // read all attributes
                while (reader.d()) {
                    val attributeName = reader.i()
                    if (context.a && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.v()
                }
                val date = reader.n()
                value.date = date
            }
        }
        childElementBinders["id"] = object : a<ValueHolder> {
            override fun fromXml(reader: f, context: l3.a, value: ValueHolder) {
                // read all attributes
                while (reader.d()) {
                    val attributeName = reader.i()
                    if (context.a && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.v()
                }
                val id = reader.n()
                // Empty text maps to 0, not null: "" gives 0, "42" gives 42. Non-numeric text
                // throws NumberFormatException.
                value.id = if (id == "") 0 else id.toInt()
            }
        }
        // Unlike the other binders, this one handles no attributes itself. The whole element,
        // attributes included, goes to the Tag adapter.
        childElementBinders["tag"] = object : a<ValueHolder> {
            override fun fromXml(reader: f, context: l3.a, value: ValueHolder) {
                val tagAdapter = context.b.a(
                        Tag::class.java) as b_2<Tag>
                value.tag = tagAdapter.fromXml(reader, context)
            }
        }
        // The element is "title" while the field is newsTitle; renaming either side breaks the
        // mapping.
        childElementBinders["title"] = object : a<ValueHolder> {
            override fun fromXml(reader: f, context: l3.a, value: ValueHolder) {
                // read all attributes
                while (reader.d()) {
                    val attributeName = reader.i()
                    if (context.a && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.v()
                }
                val newsTitle = reader.n()
                value.newsTitle = newsTitle
            }
        }
    }
}
