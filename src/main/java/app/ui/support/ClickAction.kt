/*
 * Handles one search-screen event or API outcome, chosen by the code i fixed at construction, and
 * casts the incoming value to the type that code expects. Codes 6, 16, 20, 24 and 28 take a
 * Result<Response<Any?>> and pass it to handleApiResult with fresh ClickAction instances for the
 * next three codes, whose casts expect BaseResponseData, ApiErrorResult and ApiError in that
 * order. Success codes update the fragment's searchItems, adapter or binding, and error codes log
 * and show a message. All branches read shared fragment state such as selectedPosition and
 * selectedSnsItemBySearch, so that state has to be set before the API call returns.
 */
package app.ui.support

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.api.error.handleApiResult
import retrofit2.Response
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.model.json.HashtagResponseData
import com.zensavio.dope_f.model.json.SearchHashtagResponseData
import com.zensavio.paradoxtribe.R
import app.log.Logger2
import app.date.showSimpleMessage
import app.date.showMessageDialog
import com.zensavio.dope_f.DopefApplication

/**
 * 検索画面のクリック・API結果を i で振り分けて処理する
 */
class ClickAction(private val fragment: SearchFragment, private val i: Int) :
    Function1<Any?, Unit> {
    /**
     * The value passed in must match the code, because each branch uses an unchecked as cast and a
     * wrong type throws ClassCastException; branches that use binding!! also throw when binding is
     * null.
     */
    override fun invoke(it: Any?) {
        when (i) {
            // Codes 0 and 1 behave the same, both calling finishWithSlideOut.
            0 -> fragment.finishWithSlideOut()
            1 -> fragment.finishWithSlideOut()
            2 -> with(fragment) {
                hideKeyboard()
                // The keyboard is hidden first, then the search text is cleared.
                binding!!.searchField.setText("")
            }

            3 -> with(fragment) {
                // Unfollow succeeded; the cast only checks the response type, and none of its
                // fields are read.
                val response = it as BaseResponseData
                showSimpleMessage(
                    requireContext(),
                    getString(R.string.msg_unfollow_success)
                )
                // profileItem is nullable, so the follow flag is cleared only when a profile item
                // is bound.
                binding!!.profileItem?.apply {
                    isFollow = false

                }
                // Every entry whose userId matches the selected user is updated, not just the
                // tapped one; with posts by that user at indices 2 and 5, both rows get isFollow =
                // false and are redrawn.
                searchItems.forEachIndexed { index, snsItem ->
                    if (snsItem.userId == selectedSnsItemBySearch.userId)
                        topicTimeLineListRecyclerAdapter.apply {
                            searchItems[index].isFollow = false
                            // A non-null payload lets the adapter rebind the row in place instead
                            // of treating it as a full change.
                            notifyItemChanged(index, Unit)
                        }
                }
                // Caches the unfollowed state under the user id as a string; when orderedEntries
                // is null the safe call skips the write.
                DopefApplication.instance.orderedEntries?.put(
                    selectedSnsItemBySearch.userId.toString(),
                    false
                )
            }

            4 -> with(fragment) {
                // Error result from the unfollow API: both the app-specific errorData and the
                // shared response are logged before the dialog is shown.
                val error = it as ApiErrorResult
                Logger2.log("お気に入り解除Apiが失敗(Dope用レスポンス) : ${error.errorData}")
                Logger2.log("お気に入り解除Apiが失敗(共通レスポンス) : ${error.response}")
                showMessageDialog(
                    requireActivity(),
                    requireActivity(),
                    error.message
                )
            }

            5 -> with(fragment) {
                // Communication failure for unfollow: only ApiError.userMessage is logged and
                // shown.
                val error = it as ApiError
                Logger2.log("お気に入り解除Apiが失敗: ${error.userMessage}")
                showMessageDialog(
                    requireActivity(),
                    requireActivity(),
                    error.userMessage
                )
            }

            6 -> {
                Logger2.log("お気に入り解除Apiが返却: $it")
                // Unfollow result: codes 3, 4 and 5 are handed over as the success, error-result
                // and communication-error handlers.
                handleApiResult(
                    it as Result<Response<Any?>>,
                    ClickAction(fragment, 3),
                    ClickAction(fragment, 4),
                    ClickAction(fragment, 5)
                )
            }

            7 -> fragment.binding!!.refreshLayout.run {
                // Code 7 expects a Boolean and mirrors it onto the pull-to-refresh spinner; any
                // other type throws.
                isRefreshing = it as Boolean

            }

            8 -> with(fragment) {
                val error = it as ApiErrorResult
                Logger2.log("topicApiが失敗 : ${error}")
                // When errorData is null the failure is only logged and the user sees nothing.
                if (error.errorData != null) {
                    val message = error.message
                    showSimpleMessage(requireActivity(), message)
                }

            }

            9 -> with(fragment) {
                val error = it as ApiError
                Logger2.log("topicApiが通信エラー : ${error.userMessage}")
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    error.userMessage
                )
            }

            10 -> with(fragment) {
                val response = it as SearchHashtagResponseData?
                Logger2.log("ハッシュタグ検索Apiが成功 : $response")
                // A null response, a null list and an empty list all land in the else branch and
                // mark the result empty.
                if (response?.hashtagList?.isNotEmpty() == true) {
                    binding!!.isEmpty = false
                    binding!!.countText.text = getString(R.string.label_search_related_hashtag)
                    for (item in response?.hashtagList as MutableList<HashtagResponseData>) {
                        SearchFragment.setupHashtagList(this, ArrayList(response.hashtagList!!))
                    }
                } else {
                    binding!!.isEmpty = true
                }

            }

            11 -> with(fragment) {
                val error = it as ApiErrorResult
                Logger2.log("ハッシュタグ検索Apiが失敗 : $error")
                if (error.errorData != null) {
                    val message = error.message
                    showSimpleMessage(requireActivity(), message)
                }
            }

            12 -> with(fragment) {
                val error = it as ApiError
                Logger2.log("ハッシュタグ検索Apiが通信エラー : ${error.userMessage}")
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    error.userMessage
                )
            }

            13 -> with(fragment) {
                val response = it as BaseResponseData
                // Reloads only while selectedPosition indexes an existing item: with 3 items,
                // positions 0 to 2 reload, while 3 or -1 skip the reload.
                if (searchItems.size > selectedPosition && selectedPosition >= 0)
                    loadTimeLine()
            }

            14 -> with(fragment) {
                val error = it as ApiErrorResult
                Logger2.log("deleteApiが失敗: $error")
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    error.message
                )
            }

            15 -> with(fragment) {
                val error = it as ApiError
                Logger2.log("deleteApiが通信エラー : ${error.userMessage}")
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    error.userMessage
                )
            }

            16 -> {
                Logger2.log("deleteApiが返却: $it")
                // Delete result, routed like code 6 but to codes 13, 14 and 15.
                handleApiResult(
                    it as Result<Response<Any?>>,
                    ClickAction(fragment, 13),
                    ClickAction(fragment, 14),
                    ClickAction(fragment, 15)
                )
            }

            17 -> with(fragment) {
                val response = it as BaseResponseData
                // Edit success reloads the timeline without the position check that delete success
                // uses.
                loadTimeLine()
            }

            18 -> with(fragment) {
                val error = it as ApiErrorResult
                Logger2.log("editApiが失敗: $error")
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    error.message
                )
            }

            19 -> with(fragment) {
                val error = it as ApiError
                Logger2.log("editApiが通信エラー : ${error.userMessage}")
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    error.userMessage
                )
            }

            20 -> {
                Logger2.log("editApiが返却: $it")
                // Edit result, routed to codes 17, 18 and 19.
                handleApiResult(
                    it as Result<Response<Any?>>,
                    ClickAction(fragment, 17),
                    ClickAction(fragment, 18),
                    ClickAction(fragment, 19)
                )
            }

            21 -> with(fragment) {
                val response = it as BaseResponseData
                // Same bounds check as code 13, so a stale selectedPosition cannot index past
                // searchItems.
                if (selectedPosition >= 0 && selectedPosition < searchItems.size) {
                    topicTimeLineListRecyclerAdapter.run {
                        searchItems[selectedPosition].isLike = true
                        notifyItemChanged(selectedPosition, Unit)
                    }
                }

            }

            22 -> with(fragment) {
                val error = it as ApiErrorResult
                Logger2.log("likeApiが失敗: $error")
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    error.message
                )
            }

            23 -> with(fragment) {
                val error = it as ApiError
                Logger2.log("likeApiが通信エラー : ${error.userMessage}")
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    error.userMessage
                )
            }

            24 -> {
                Logger2.log("likeApiが返却: $it")
                // Like result, routed to codes 21, 22 and 23.
                handleApiResult(
                    it as Result<Response<Any?>>,
                    ClickAction(fragment, 21),
                    ClickAction(fragment, 22),
                    ClickAction(fragment, 23)
                )
            }

            25 -> with(fragment) {
                val response = it as BaseResponseData
                // Mirror of code 21 for unlike: the flag is cleared instead of set.
                if (selectedPosition >= 0 && selectedPosition < searchItems.size) {
                    topicTimeLineListRecyclerAdapter.run {
                        searchItems[selectedPosition].isLike = false
                        notifyItemChanged(selectedPosition, Unit)
                    }
                }

            }

            26 -> with(fragment) {
                val error = it as ApiErrorResult
                Logger2.log("unlikeApiが失敗: $error")
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    error.message
                )
            }

            27 -> with(fragment) {
                val error = it as ApiError
                Logger2.log("unlikeApiが通信エラー : ${error.userMessage}")
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    error.userMessage
                )
            }

            28 -> {
                Logger2.log("unlikeApiが返却: $it")
                // Unlike result, routed to codes 25, 26 and 27.
                handleApiResult(
                    it as Result<Response<Any?>>,
                    ClickAction(fragment, 25),
                    ClickAction(fragment, 26),
                    ClickAction(fragment, 27)
                )
            }


            else -> with(fragment) {
                // Any code not listed above, including negative or larger numbers, expects a
                // BaseResponseData value and shows the msg_block_user_success string.
                val response = it as BaseResponseData
                showMessageDialog(
                    requireContext(),
                    requireActivity(),
                    getString(R.string.msg_block_user_success)
                )
            }
        }
    }

}
