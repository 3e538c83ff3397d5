/*
 * Base for a single g_2 element identified by key, with lookup, removal and combining handed to
 * outside helpers.
 */
package u3

abstract class a(
    override val key: h_2<*>
) : g_2 {

    /**
     * A lone element is folded once: operation(initial, this).
     */
    override fun <R> fold(
        initial: R,
        operation: (R, g_2) -> R
    ): R = operation(initial, this)

    override fun <E : g_2> get(
        key: h_2<E>
    ): E? = com.bumptech.glide.c_2.d(this, key)

    override fun minusKey(
        key: h_2<*>
    ): i_2 = com.bumptech.glide.c_2.i(this, key)

    override fun plus(context: i_2): i_2 =
        com.bumptech.glide.c_2.k(this, context)
}
