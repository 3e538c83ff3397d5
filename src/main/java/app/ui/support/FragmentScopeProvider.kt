/*
 * Returns a value chosen by kind: for 0, the activity's ViewModelStore; for 1, its default
 * creation extras; for 2, the fragment's arguments, throwing if they are null; for any other
 * value, the fragment itself.
 */
package app.ui.support

class FragmentScopeProvider(
    private val fragment: IconAndFrameEditFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            else -> fragment
        }
    }
}
