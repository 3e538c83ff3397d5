/*
 * Acts on the news details sheet or its tag view with whatever value the caller passes in.
 */
package app.news

import android.view.View
import com.zensavio.dope_f.model.json.TagItem
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

// mode 0 expands the bottom sheet; any other mode applies the prior tag and the tag lists.
class NewsSheetStateAndTagsAction(
    private val fragment: NewsDetailsFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast only checks the argument type and throws ClassCastException for
                // anything that is not a View.
                value as View
                BottomSheetBehavior.from(fragment.binding.contentLayout).state = BottomSheetBehavior.STATE_EXPANDED
            }

            else -> {
                val tagList = value as List<TagItem?>?
                fragment.safeArgs.newsItem?.tag?.item?.let { tags ->
                    if (fragment.safeArgs.priorTag != -1) {
                        // -1 means there is no prior tag, so the tag view keeps its current
                        // priorTag.
                        fragment.binding.tagView.priorTag = fragment.safeArgs.priorTag
                    }
                    // The same value is cast again, this time to a list of MasterData, for the
                    // master info; nothing is applied when the news item has no tag items.
                    fragment.binding.tagView.masterTagInfo = value as List<MasterData>?
                    fragment.binding.tagView.tagList = tags
                }
            }
        }
    }
}
