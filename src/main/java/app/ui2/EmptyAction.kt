/*
 * A callback that does nothing when invoked, with four shared instances built with indices 0
 * through 3.
 */
package app.ui2

class EmptyAction(
    private val index: Int
) : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val FIRST = EmptyAction(0)

        @JvmField
        val SECOND = EmptyAction(1)

        @JvmField
        val THIRD = EmptyAction(2)

        @JvmField
        val FOURTH = EmptyAction(3)
    }
}
