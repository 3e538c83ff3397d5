/*
 * Immutable chain of g_2 elements: element is outermost and left holds the rest, ending in a
 * non-c_2 tail. get scans outside-in, fold applies operation innermost-first, and equals compares
 * by key lookup rather than position.
 */
package u3

import java.io.Serializable
import util.ActivityHelper

class c_2(
    val element: g_2,
    val left: i_2
) : i_2, Serializable {

    /**
     * Recursion on left runs first, so for c_2(B, A) operation sees A, then B.
     */
    override fun <R> fold(
        initial: R,
        operation: (R, g_2) -> R
    ): R = operation(
        left.fold(initial, operation), element
    )

    override fun <E : g_2> get(
        key: h_2<E>
    ): E? {
        // Loops rather than recursing; the non-c_2 tail answers with its own get.
        var current = this

        while (true) {
            val element = current.element.get(key)
            if (element != null) return element

            val next = current.left

            if (next !is c_2) {
                return next.get(key)
            }

            current = next
        }
    }

    override fun minusKey(
        key: h_2<*>
    ): i_2 {
        val currentElement = element[key]

        if (currentElement != null) return left

        val leftResult = left.minusKey(key)

        return when {
            // Identity checks avoid allocation: an unchanged left keeps this node, and an empty
            // left (j_2) collapses to the element alone.
            leftResult === left -> this

            leftResult === j_2 -> element

            else -> c_2(element, leftResult)
        }
    }

    // Number of elements in the chain.
    private fun size(): Int {
        var current = this
        // Starts at 2 for the last node's element plus its non-c_2 tail; e.g. c_2(C, c_2(B, A))
        // steps once and returns 3.
        var size = 2

        while (true) {
            current = current.left as? c_2 ?: return size
            size++
        }
    }

    override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    // Equal when both have the same size and every element of this one is in the other.
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true

            other !is c_2 -> false

            other.size() != size() -> false

            else -> {
                var current = this

                var matchCount = true

                while (true) {
                    val key = current.element.key
                    // Matches by key lookup in other, not by position, so element order does not
                    // matter.
                    val otherElement = other[key]

                    if (otherElement != current.element) {
                        matchCount = false
                        break
                    }

                    val next = current.left

                    if (next !is c_2) {
                        // The non-c_2 tail counts as one element and is checked the same way.
                        val nextKey = (next as g_2).key
                        matchCount = other[nextKey] == next
                        break
                    }

                    current = next
                }

                matchCount
            }
        }

    override fun plus(context: i_2): i_2 =
        ActivityHelper.plus(this, context)

    /**
     * Lists innermost first: c_2(B, A) prints "[A, B]".
     */
    override fun toString(): String =
        "[" +
                fold("", b_2.JOIN_TO_STRING) +
                "]"
}
