/*
 * Serves as one callback for three posting steps, chosen by mode. Mode 0 hands a post API result
 * to handleApiResult with a ResponseHandler and PostFragmentAction 4 and 5. The default mode first
 * resets the posting state, then hands a hashtag search result on with a new mode-1 callback and
 * actions 6 and 7. Mode 1 sizes and fills the hashtag suggestion list from the search data.
 */
package app.ui.support

import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavio.dope_f.model.json.HashtagResponseData
import com.zensavio.dope_f.model.json.SearchHashtagResponseData
import com.zensavio.dope_f.ui.fragments.PostFragment_
import app.feed.HashtagListRecyclerAdapter
import com.zensavio.dope_f.ui.viewmodel.PostViewModel
import app.ui2.ResponseHandler
import app.dispatch.MultiTypeDispatcher
import app.log.Logger2
import app.api.error.handleApiResult
import retrofit2.Response
import com.zensavio.dope_f.DopefApplication

// mode 0: post API result, 1: hashtag search data, else: hashtag search API result
internal class PostHashtagCallback(
    private val fragment: PostFragment_,
    private val viewModel: PostViewModel,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val response = input as Result<Response<Any>>?
                Logger2.log("投稿Apiが返却: " + response)
                response!!.handleApiResult(
                    ResponseHandler(fragment, response, 4, viewModel),
                    PostFragmentAction(fragment, 4),
                    PostFragmentAction(fragment, 5)
                )
            }
            1 -> {
                val hashtagListResult = input as SearchHashtagResponseData?
                Logger2.log("投稿時ハッシュタグ検索Apiが成功 : " + hashtagListResult)
                Logger2.log("投稿時ハッシュタグ検索Apiが成功 : " + hashtagListResult?.hashtagList?.size)

                val binding = fragment.binding
                val size = hashtagListResult?.hashtagList?.size
                // The height in dp grows with the result count: 45 for one hashtag, 90 for two,
                // and 145 for any other count, including zero or null. For example, two results
                // give 90 dp, which is converted to pixels and stored as the binding's count.
                val height = if (size == 1) 45.0f
                else if (size == 2) 90.0f
                else 145.0f

                val dpToPx = DopefApplication.dpToPx(viewModel.application, height)
                binding.setCount(dpToPx.toInt())

                val hashtags = hashtagListResult?.hashtagList
                val loadingField = viewModel.loadingField
                // With at least one hashtag, loading is switched off and the bookmarked flag is
                // shown. The recycler view then gets an adapter over a copy of the list, whose
                // listener dispatches type 22 to the fragment.
                if (hashtags != null && !hashtags.isEmpty()) {
                    loadingField.set(false)
                    fragment.binding.setBookmarked(true)
                    for (hashtag1 in hashtagListResult?.hashtagList as MutableList<HashtagResponseData>) {
                        Logger2.log("投稿時ハッシュタグ検索Apiが成功 hashtag.hashtag: " + hashtag1.hashtag)
                        Logger2.log("投稿時ハッシュタグ検索Apiが成功 hashtag.postCount: " + hashtag1.postCount)
                        val mutable = ArrayList(hashtagListResult!!.hashtagList!!)
                        val rv = fragment.binding.header.hashtagRecyclerView
                        rv.setLayoutManager(LinearLayoutManager(rv.context))
                        rv.setAdapter(HashtagListRecyclerAdapter(mutable, false))
                        (rv.getAdapter() as HashtagListRecyclerAdapter).listener = MultiTypeDispatcher(fragment, 22)
                    }
                } else {
                    // With no hashtags, the loading flag stays on only while the view model's item
                    // list is empty.
                    val flag = viewModel.itemList.isEmpty()
                    loadingField.set(flag)
                    fragment.binding.setBookmarked(false)
                }
            }
            else -> {
                val response = input as Result<Response<Any>>?
                Logger2.log("投稿時ハッシュタグ検索Apiが返却 : " + response)
                // The posting flag, selected live data, bookmarked flag and request flag are all
                // cleared before the result is routed, so the in-progress state ends whichever
                // handler runs.
                fragment.getViewModel2().isPosting.set(false)
                viewModel.selectedLiveData.postValue(false)
                fragment.binding.setBookmarked(false)
                fragment.isRequesting = false

                response!!.handleApiResult(
                    PostHashtagCallback(fragment, viewModel, 1),
                    PostFragmentAction(fragment, 6),
                    PostFragmentAction(fragment, 7)
                )
            }
        }
    }
}
