/*
 * Lazily supplies a post fragment's arguments for kind 0, throwing IllegalStateException when they
 * are null, or the fragment itself for any other kind.
 */
package app.ui.support

class FragmentArgsProvider(
    private val fragment: PostFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
