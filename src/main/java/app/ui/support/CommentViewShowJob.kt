/*
 * Opens search for content through the comment fragment's view model; requireView and
 * requireActivity throw unless the fragment has a view and an activity.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.CommentFragment_

suspend fun CommentViewShowJob(fragment: CommentFragment_, content: String) {
    val model = fragment.viewModel
    val container = fragment.requireView()
    val activity = fragment.requireActivity()
    model.openSearch(container, activity, content)
}
