/*
 * Exposes a fixed array of enum constants as a read-only, serializable list. Membership and index
 * lookups use each constant's ordinal to find the one slot to check, instead of scanning the
 * array.
 */
package app.enums

import java.io.Serializable

class EnumEntriesImpl<T : Enum<T>>(
    private val entries: Array<T>,
) : AbstractList<T>(), EnumEntryList<T>, Serializable {
    override val size: Int
        get() = this.entries.size

    override fun contains(element: T): Boolean {
        // A constant counts as present only when the slot at its ordinal holds that same instance.
        // For example, ordinal 5 in a 3-element array finds no slot and gives false.
        return this.entries.getOrNull(element.ordinal) === element
    }

    override operator fun get(index: Int): T {
        // 範囲外のindexはIndexOutOfBoundsExceptionとする
        if (index < 0 || index >= this.entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${this.entries.size}")
        }
        return this.entries[index]
    }

    override fun indexOf(element: T): Int {
        val index = element.ordinal
        return if (this.entries.getOrNull(index) === element) index else -1
    }

    /**
     * Lookup by ordinal checks only one slot, so the last index always equals the first.
     */
    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }
}
