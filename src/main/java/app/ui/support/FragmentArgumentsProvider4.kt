/*
 * On invoke, returns either the fragment's arguments Bundle (mode 0, failing with
 * IllegalStateException when it is null) or, for any other mode, the fragment itself.
 */
package app.ui.support

private class FragmentArgumentsProvider4(
    private val fragment: SearchResultFragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        else -> {
            fragment
        }
    }
}
