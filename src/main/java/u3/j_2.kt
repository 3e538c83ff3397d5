/*
 * The empty i_2: get finds nothing, fold returns initial, minusKey returns itself, and plus
 * returns the other context unchanged.
 */
package u3

import java.io.Serializable

object j_2 : i_2, Serializable {

    override fun <E : g_2> get(
        key: h_2<E>
    ): E? = null

    override fun <R> fold(
        initial: R,
        operation: (R, g_2) -> R
    ): R = initial

    override fun plus(context: i_2): i_2 =
        context

    override fun minusKey(key: h_2<*>): i_2 = this

    override fun hashCode(): Int = 0

    override fun toString(): String =
        "EmptyCoroutineContext"
}
