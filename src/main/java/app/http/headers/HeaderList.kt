/*
 * A growable item list that different callers fill in different modes. Headers are stored as
 * name/value pairs, dialog actions are kept ordered by entry order, and handler and type-pair
 * entries are searched by class. Pricing phases are parsed from JSON. Each reader casts items to
 * the type it expects, so one instance must be filled and read in a single mode, or a
 * ClassCastException follows. kind only records how the list was built and is read solely by
 * toString.
 */
package app.http.headers

import billing.PricingPhase
import dialog.DialogButtonAction
import handlers.TypeHandler
import network.HeaderValues
import org.json.JSONArray
import registry.HandlerEntry
import strings.DateStringUtils
import app.vision.util.VisionUtils

public class HeaderList {
    val kind: Int
    /**
     * Null only after the ENTRY_MAP constructor. insertSorted and addAll create it on demand. The
     * other methods dereference it with !! and throw NullPointerException while it is null.
     */
    var items: java.util.ArrayList<Any?>? = null

    constructor(expectedItems: Int) {
        kind = ENTRY_BUFFER
        items = java.util.ArrayList<Any?>(expectedItems)
    }

    /**
     * @param ignored ignored except as a signature distinct from other constructors
     */
    constructor(size: Int, ignored: Byte) {
        // The size argument is taken as a kind code, not a capacity. Codes not matched below still
        // get an empty list.
        kind = size
        when (size) {
            ENTRY_MAP -> items = null
            ENTRY_LIST -> items = java.util.ArrayList<Any?>()
            ENTRY_BUFFER_LARGE -> items = java.util.ArrayList<Any?>(20)
            ENTRY_BUFFER_SYNC_LIST -> items = java.util.ArrayList<Any?>()
            ENTRY_BUFFER_SYNC_MAP -> {
                items = java.util.ArrayList<Any?>()
                java.util.ArrayList<Any?>()
                java.util.ArrayList<Any?>()
            }
            else -> items = java.util.ArrayList<Any?>()
        }
    }

    /**
     * Null input gives an empty list. Elements that are not JSON objects are skipped, not added as
     * null.
     */
    constructor(jsonArray: JSONArray?) {
        kind = ENTRY_LIST
        val list =  java.util.ArrayList<Any?>()
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.optJSONObject(i)
                if (obj != null) {
                    list.add(PricingPhase(obj))
                }
            }
        }
        items = list
    }

    public fun add(value: Any?) {
        items!!.add(value)
    }

    /**
     * Keeps ascending entry.order by inserting before the first strictly greater order, so equal
     * orders stay in arrival order. Example: with orders [1,3,3], inserting 2 goes at index 1,
     * while inserting 3 is appended.
     */
    fun insertSorted(orderedListItem: DialogButtonAction) {
        if (items == null) items = java.util.ArrayList<Any?>()
        val size = items!!.size
        for (i in 0..<size) {
            val fte: DialogButtonAction = items!!.get(i) as DialogButtonAction
            if (fte.entry.order> orderedListItem.entry.order) {
                items!!.add(i, orderedListItem)
                return
            }
        }
        items!!.add(orderedListItem)
    }
    public fun addHeader(name: String, value: String) {
        VisionUtils.checkHeaderName(name)
        VisionUtils.checkHeaderValue(value, name)
        addUnchecked(name, value)
    }

    /**
     * Merges one item at a time through insertSorted, so the result stays ordered even if other is
     * not. A null source list returns without changes.
     */
    fun addAll(other: HeaderList) {
        val items = other.items ?: return
        if (this.items == null) {
            this.items = java.util.ArrayList<Any?>(items.size)
        }
        for (fte in items) {
            insertSorted(fte as DialogButtonAction)
        }
    }
    /** Same as [addHeader] but skips header validation.  */
    fun addUnchecked(name: String, value: String) {
        // Name and value go in as consecutive elements, so names sit at even indices and values at
        // odd ones. removeByName and build depend on that layout.
        items!!.add(name)
        items!!.add(DateStringUtils.trim(value).toString())
    }
    /**
     * Accepts arrays, collections, other iterables and iterators, and flattens their elements into
     * the list. Null and empty arrays add nothing, and any other type throws.
     */
    fun addValues(value: Any?) {
        if (value == null) return
        val items = items
        if (value is Array<*>) {
            if ((value as Array<Any?>).isEmpty()) return
            items!!.ensureCapacity(items.size + value.size)
            items.addAll(value!!)
        } else if (value is Collection<*>) {
            items!!.addAll(value as Collection<Any?>)
        } else if (value is Iterable<*>) {
            for (element in value) {
                items!!.add(element)
            }
        } else if (value is Iterator<*>) {
            while ((value as Iterator<Any?>).hasNext()) {
                items!!.add(value.next())
            }
        } else {
            throw UnsupportedOperationException(
                "Don't know how to spread " + value.javaClass
            )
        }
    }
    /**
     * Produces the flat name, value, name, value array. It throws ClassCastException if any item
     * is not a String.
     */
    fun build(): HeaderValues = HeaderValues(items!!.map { it as String }.toTypedArray())

    /**
     * Scans in insertion order under this instance's lock. The first entry whose type is the given
     * class or one of its supertypes wins. If none matches, it returns null.
     */
    @Synchronized
    fun findValue(type: Class<*>): TypeHandler? {
        val size = items!!.size
        for (i in 0..<size) {
           val fte: HandlerEntry = items!!.get(i) as HandlerEntry
            if (fte.type!!.isAssignableFrom(type)) {
                return fte.handler
            }
        }
        return null
    }
    @Synchronized
    fun findTypes(type: Class<*>, targetType: Class<*>): ArrayList<Any> {
        var types = ArrayList<Any>()
        // If targetType already accepts type, the result is just targetType and the entries are
        // not scanned. Otherwise it collects distinct targets from pairs whose source accepts type
        // and whose target is a subtype of targetType.
        if (targetType.isAssignableFrom(type)) {
            types.add(targetType)
            return types
        }
        val size = items!!.size
        for (i in 0..<size) {
            val fte: TypePair = items!!.get(i) as TypePair
            if (fte.source!!.isAssignableFrom(type) &&
                targetType.isAssignableFrom(fte.target) &&
                !types.contains(fte.target)
            ) {
                types.add(fte.target)
            }
        }
        return types
    }

    public fun removeByName(headerName: String) {
        // The name match ignores case. Stepping back 2 and then forward 2 keeps i on the same
        // index, so the pair that shifted into place is checked too. Example: [a,1,a,2,b,3] with
        // "a" leaves [b,3].
        var i=0
        while(i<items!!.size){
            if(headerName.equals((items!!.get(i) as String),true)){
                items!!.removeAt(i)
                items!!.removeAt(i)
                i -= 2
            }
            i+=2
        }
    }

    /**
     * Only ENTRY_MAP instances print their items, one per line, or "" while items is null. Other
     * kinds use the default Object text.
     */
    override fun toString(): String {
        return when(kind){
            ENTRY_MAP -> {
                val buffer = StringBuilder()
                items?.let {
                    for (fte in it) {
                        buffer.append(fte.toString())
                        buffer.append('\n')
                    }
                    buffer.toString()
                } ?: ""
            }
            else ->
                super.toString()
        }
    }

    companion object {

        /**
         * These kind codes are private, so callers of the two-argument constructor pass the raw
         * numbers.
         */
        private val ENTRY_BUFFER_LARGE = 5
        private val ENTRY_BUFFER_SYNC_LIST = 6
        private val ENTRY_BUFFER = 7
        private val ENTRY_MAP = 4
        private val ENTRY_LIST = 8
        private val ENTRY_BUFFER_SYNC_MAP = 9

    }
}
