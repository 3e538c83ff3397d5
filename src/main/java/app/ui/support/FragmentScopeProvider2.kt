/*
 * Picks a fragment-scoped object by mode: 0 the activity's ViewModelStore, 1 its default creation
 * extras, 2 the arguments, otherwise the fragment.
 */
package app.ui.support

internal class FragmentScopeProvider2(
    private val owner: FrameSelectionFragment,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any =
        when(mode) {
            0->owner.requireActivity().viewModelStore
            1-> owner.requireActivity().defaultViewModelCreationExtras
            2-> owner.arguments ?: throw IllegalStateException("Fragment $owner has null arguments")
            else-> owner
        }
}
