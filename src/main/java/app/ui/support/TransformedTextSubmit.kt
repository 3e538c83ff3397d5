package app.ui.support

import com.zensavio.dope_f.model.entity.RegexMatchedItem
import com.zensavio.dope_f.ui.viewmodel.PostViewModel

suspend fun transformedTextSubmit(viewModel: PostViewModel, item: RegexMatchedItem) {
    // A null transformedText is passed to submitText unchanged.
    val transformedText: String? = item.transformedText
    viewModel.submitText(transformedText)
}

/** Searches the hashtags matching [text] for the editor's suggestions. */
private suspend fun PostViewModel.submitText(text: String?) = loadHashtag(text ?: "")
