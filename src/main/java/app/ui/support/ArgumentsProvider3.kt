/*
 * Supplies, on each call, the fragment's arguments (kind 0, throwing when they are null) or else
 * the fragment itself.
 */
package app.ui.support

class ArgumentsProvider3(
    private val fragment: BlockFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
}
