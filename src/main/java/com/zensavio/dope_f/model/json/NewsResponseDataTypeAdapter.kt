package com.zensavio.dope_f.model.json

import java.io.IOException
import l3.f
import l3.g_2
import n3.a
import n3.b_2

class `NewsResponseData$$TypeAdapter` : b_2<NewsResponseData> {
    /**
     * Shared binder table filled once in init; the binders keep no state of their own.
     */
    private val childElementBinders = mutableMapOf<String, a<ValueHolder>>()
    override fun fromXml(reader: f, context: l3.a): NewsResponseData {
        // The list stays null, not empty, when no <item> is present.
        val valueHolder = ValueHolder()
        // read all attributes
        while (reader.d()) {
            val attributeName = reader.i()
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
        return NewsResponseData(
            valueHolder.list,
            valueHolder.tag,
            valueHolder.paging
        )
    }

    override fun toXml(
        writer: g_2,
        context: l3.a,
        value: NewsResponseData?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            // "news_list" is the element name used only when the caller passes none.
            writer.a("news_list")
        } else {
            writer.a(elementName)
        }
        if (value.list != null) {
            // Every entry is written as <item>, the key the reader binds. Null entries produce no
            // output because the item adapter returns early.
            for (i in value.list!!.indices) {
                context.b.a(
                    NewsItem::class.java).toXml(writer, context, value.list!![i], "item")
            }
        }
        // Output order is items, paging, then tag, whatever order was read.
        if (value.paging != null) {
            context.b.a(
                Paging::class.java).toXml(
                writer,
                context,
                value.paging,
                "paging"
            )
        }
        if (value.tag != null) {
            val tagAdapter = context.b.a(
                Tag::class.java) as b_2<Tag>
            tagAdapter.toXml(writer, context, value.tag, "tag")
        }
        writer.b()
    }

    class ValueHolder {
        var list: MutableList<NewsItem>? = null
        var tag: Tag? = null
        var paging: Paging? = null
    }

    init {
        childElementBinders["item"] = object : a<ValueHolder> {
            override fun fromXml(reader: f, context: l3.a, value: ValueHolder) {
                // The list is created lazily on the first <item> and keeps document order.
                if (value.list == null) {
                    value.list = ArrayList<NewsItem>()
                }
                val item = context.b.a(
                    NewsItem::class.java).fromXml(reader, context)
                value.list!!.add(item)
            }
        }
        childElementBinders["paging"] = object : a<ValueHolder> {
            override fun fromXml(reader: f, context: l3.a, value: ValueHolder) {
                // A repeated <paging> or <tag> replaces the earlier one.
                value.paging = context.b.a(
                    Paging::class.java).fromXml(reader, context)
            }
        }
        childElementBinders["tag"] = object : a<ValueHolder> {
            override fun fromXml(reader: f, context: l3.a, value: ValueHolder) {
                val tagAdapter = context.b.a(
                    Tag::class.java) as b_2<Tag>
                value.tag = tagAdapter.fromXml(reader, context)
            }
        }
    }
}
