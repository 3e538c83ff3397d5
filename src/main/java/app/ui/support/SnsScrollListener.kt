package app.ui.support

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import kotlinx.coroutines.launch
import app.log.Logger2

/**
 * 最下部までスクロールしたら続きを読み込む
 */


class SnsScrollListener(private val fragment: androidx.fragment.app.Fragment, private val i: Int) :
    View.OnScrollChangeListener {
    /**
     * i picks the fragment type. The cast throws if the fragment is not the matching class.
     */
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, lastX: Int, lastY: Int) {
        when (i) {
            // The bottom is reached when the last child's bottom equals height + scrollY exactly.
            // For example, a child bottom of 2000 with height 800 and scrollY 1200 gives 0.
            0 -> with(fragment as CommentFragment_) {
                // 最下部までスクロールしていること
                if (binding.scrollView.run { getChildAt(childCount - 1).bottom - (height + this.scrollY) } == 0) {
                    // 次のロードマーカー
                    val nextTime = commentId
                    val viewModel = getViewModel()
                    binding.isLiked = true
                    viewModel.viewModelScope.launch {
                        CommentLoadCoroutine(nextTime, this@with).execute()
                    }
                }
            }

            1 -> with(fragment as ProfileFragment_) {
                val bottom = view.height + scrollY
                // A load starts only when moving past the previous load point. With height 800 and
                // scrollY 1200, bottom is 2000; it loads if the child's bottom is at most 2000 and
                // lastBottom is below 2000.
                val isToBottomScroll = bottom > lastBottom
                view as ViewGroup
                val v2 = view.getChildAt(0)
                val v2bottom = v2.bottom

                val v1bottom = view.height + scrollY
                val isBottom = (v2bottom <= v1bottom)

                if (isBottom && isToBottomScroll) {
                    // The load point is recorded before launching, so further events at the same
                    // position do not start a second load.
                    lastBottom = view.height + scrollY
                    val nextTime = nextTime
                    val viewModel = getViewModel()
                    viewModel.viewModelScope.launch {
                        timeLineLoadMore(this@with, nextTime, viewModel)
                    }
                }
            }

            else -> with(fragment as SearchResultFragment_) {
                val bottom = view.height + scrollY
                // Same rule as the profile branch, tracked in lastHeight instead.
                val isToBottomScroll = bottom > lastHeight
                view as ViewGroup

                val v2 = view.getChildAt(0)
                val v2bottom = v2.bottom

                val v1bottom = view.height + scrollY
                val isBottom = (v2bottom <= v1bottom)

                Logger2.log("searchタイムライン　isBottom:${isBottom}  ,isToBottomScroll ${isToBottomScroll}")
                if (isBottom && isToBottomScroll) {
                    lastHeight = view.height + scrollY
                    val nextTime = nextTime
                    val viewModel = getViewModel()
                    viewModel.viewModelScope.launch {
                        SearchResultTimeLineLoader(
                            this@with,
                            nextTime,
                            viewModel
                        ).execute()
                    }
                }
            }

        }
    }

}
