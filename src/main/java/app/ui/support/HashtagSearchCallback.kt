/*
 * Handles the result of a hashtag search on the post-edit screen, with branch choosing the step.
 * Any branch other than 0 takes the raw Result, resets the progress, follow and search flags, and
 * then hands the Result to handleApiResult together with a branch-0 instance and two
 * PostEditResultHandler objects. Branch 0 reads the payload as SearchHashtagResponseData, sizes
 * the suggestion list, and then either fills it or, when there are no tags, disables it.
 */
package app.ui.support

import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.HashtagResponseData
import com.zensavio.dope_f.model.json.SearchHashtagResponseData
import com.zensavio.dope_f.ui.fragments.PostEditFragment_
import app.feed.HashtagListRecyclerAdapter
import com.zensavio.dope_f.ui.viewmodel.PostViewModel
import app.log.Logger2
import app.api.error.handleApiResult
import retrofit2.Response

/**
 * ハッシュタグ検索結果の処理に関するクラス
 * @param fragment 当Fragment （投稿・編集）
 */
class HashtagSearchCallback(
    val fragment: PostEditFragment_,
    val viewModel: PostViewModel,
    val branch: Int
) : (Any?) -> Unit {
    override operator fun invoke(t: Any?) {
        when (branch) {

            0 -> {
                val data = t as SearchHashtagResponseData?
                Logger2.log("投稿編集時ハッシュタグ検索Apiが成功 : " + data)
                Logger2.log("投稿編集時ハッシュタグ検索Apiが成功 : " + data?.hashtagList?.size)

                // 件数に応じてリストの高さを設定
                val binding = fragment.binding
                // The list height in dp follows the count: 1 gives 45, 2 gives 90, and 0, null or
                // three or more give 145; the pixel value is stored in binding.pageIndex.
                val height = when(data?.hashtagList?.size){
                    1 -> 45f
                    2 -> 90f
                    else -> 145f
                }
                binding.pageIndex = DopefApplication.dpToPx(viewModel.applicationContext, height).toInt()

                // ハッシュタグリスト存在する場合のみ処理
                val loading = viewModel.loading
                if(!data?.hashtagList.isNullOrEmpty()) {
                    loading.set(false)
                    fragment.binding.setEnabled(true)

                    (data?.hashtagList as MutableList<HashtagResponseData>).forEach {hashtag ->
                            Logger2.log("投稿編集時ハッシュタグ検索Apiが成功 hashtag.hashtag: " + hashtag.hashtag)
                            Logger2.log("投稿編集時ハッシュタグ検索Apiが成功 hashtag.postCount: " + hashtag.postCount)

                            // The adapter gets a copy of the list, so later changes to the
                            // response's list do not reach it.
                            val hashtagList = ArrayList(data!!.hashtagList!!)
                            val v = fragment.binding.editArea.resultList

                            v.layoutManager = LinearLayoutManager(v.context)
                            v.adapter = HashtagListRecyclerAdapter(hashtagList, false)

                            (v.adapter as HashtagListRecyclerAdapter).listener = app.dispatch.MultiTypeDispatcher(fragment, 21)
                        }

                }else{
                    // With no tags, loading stays set only when the view model's itemList is
                    // empty.
                    loading.set(viewModel.itemList.isEmpty())
                    fragment.binding.setEnabled(false)
                }
            }

            else -> {
                val resp = t as Result<Response<SearchHashtagResponseData>>?
                Logger2.log("投稿編集時ハッシュタグ検索Apiが返却 : " + resp)
                fragment.hostViewModel.isProgress.set(false)
                viewModel.followField.set(false)
                fragment.binding.setEnabled(false)
                // These flags are reset before the result is dispatched, so they are cleared
                // whatever the outcome.
                fragment.isSearchingHashtag = false

                val m0 = HashtagSearchCallback(
                    fragment, viewModel, 0
                )
                val m1 = PostEditResultHandler(fragment, 0)
                val m2 = PostEditResultHandler(fragment, 1)
                // A null resp throws NullPointerException here.
                resp!!.handleApiResult(m0, m1, m2)
            }
        }
    }
}
