package app.ui.support

class ViewModelSourceProvider(
    val fragment: androidx.fragment.app.Fragment,
    val kind: Int
) : () -> Any {
    // 0: activity view model store, 1: activity creation extras, 2: fragment arguments, else the fragment itself
    override fun invoke(): Any {
        return when (kind) {
            // For kinds 0 and 1, requireActivity throws if the fragment is not attached to an
            // activity.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            // Null arguments throw rather than returning null.
            2 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
