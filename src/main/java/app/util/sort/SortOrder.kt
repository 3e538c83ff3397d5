/*
 * Comparator over Comparable values whose order flag picks natural order (0) or its reverse (any
 * other value); reversed() swaps between the two shared instances.
 */
package app.util.sort

class SortOrder(private val order: Int) : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = when(order) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    override fun reversed() = when(order) {
        0 -> DESCENDING
        else -> ASCENDING
    }

    companion object {
        @JvmField
        val ASCENDING = SortOrder(0)
        @JvmField
        val DESCENDING = SortOrder(1)
    }
}
