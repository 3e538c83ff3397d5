/*
 * Two-argument fold function: mode 0 joins elements into a comma-separated string, and any other
 * mode merges an element into an accumulated i_2.
 */
package u3

import kotlin.jvm.internal.Lambda

class b_2(
    arity: Int,
    val mode: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    companion object {
        /**
         * c_2.toString folds with this from "": elements A then B give "A", then "A, B".
         */
        val JOIN_TO_STRING = b_2(2, 0)
        val MERGE_CONTEXTS = b_2(2, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val acc = p1 as String
                val element = p2 as g_2

                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            else -> {
                val folded = p1 as i_2
                val element = p2 as g_2

                // Dropping the element's key first makes it replace, not duplicate, an earlier
                // element with that key.
                val removed = folded.minusKey(element.key)

                return when (removed) {
                    j_2 -> element
                    else -> {
                        val interceptor = removed[e.k]

                        if (interceptor == null) {
                            c_2(element, removed)
                        } else {
                            val left = removed.minusKey(e.k)

                            // The element under e.k is kept outermost, where get checks first and
                            // fold visits last; e.g. removed c_2(Y, X) with Y under e.k, plus Z,
                            // gives c_2(Y, c_2(Z, X)).
                            if (left == j_2) {
                                c_2(interceptor, element)
                            } else {
                                c_2(
                                    interceptor,
                                    c_2(element, left)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
