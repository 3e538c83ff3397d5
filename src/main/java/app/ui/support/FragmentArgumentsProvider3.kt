/*
 * Index 0 gives the fragment's arguments Bundle and throws IllegalStateException when there is
 * none; any other index gives the fragment itself.
 */
package app.ui.support

class FragmentArgumentsProvider3(
    private val fragment: SnsFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.arguments ?: throw IllegalStateException(
                "Fragment $fragment has null arguments"
            )

            else -> fragment
        }
    }
}
