package app.ui.support

import com.zensavio.dope_f.model.entity.RegexMatchedItem
import com.zensavio.dope_f.ui.viewmodel.PostViewModel

/**
 * Posts the transformed text, not the original matched text.
 */
internal suspend fun PostViewModel.submitTransformedText(item: RegexMatchedItem) {
    post(item.transformedText)
}

/** Sends [text] to the hashtag search, whose answer feeds the editor's suggestions. */
private suspend fun PostViewModel.post(text: String?) = loadHashtag(text ?: "")
