/*
 * Supplies a PostEditFragment's arguments for kind 0, throwing IllegalStateException when they are
 * null, and the fragment itself for any other kind.
 */
package app.ui.support

class FragmentArgumentsLambda(val fragment: PostEditFragment,
                              val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> fragment
        }
    }
}
