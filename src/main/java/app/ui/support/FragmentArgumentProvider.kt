package app.ui.support

// kind 0 supplies the fragment's arguments, any other kind the fragment itself
class FragmentArgumentProvider(val fragment: GalleryPictureFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Throws rather than returning null when the fragment was created without arguments.
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        else -> {
            fragment
        }
    }
}
