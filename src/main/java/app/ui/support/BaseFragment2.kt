package app.ui.support

/**
 * Base of the comment and search-result screens; it keeps the images picked for a comment as
 * "jpg;<base64>" strings.
 */
abstract class BaseFragment2(layoutId: Int) : BaseBindingFragment(layoutId) {
    val loadedImages = ArrayList<String>()
}
