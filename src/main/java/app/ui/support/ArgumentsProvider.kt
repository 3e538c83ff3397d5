/*
 * Returns the fragment's arguments for case 0, throwing if they are null; any other case returns
 * the fragment itself.
 */
package app.ui.support

class ArgumentsProvider(
    private val owner: CommentFragment,
    private val caseIndex: Int
) : Function0<Any> {

    override fun invoke(): Any = when (caseIndex) {
        0 -> owner.arguments ?: throw IllegalStateException(
            "Fragment $owner has null arguments"
        )
        else -> owner
    }
}
