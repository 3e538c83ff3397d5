/*
 * Implements every result and UI callback of the search-result screen as one function object:
 * caseId, fixed at construction, picks the branch, and p1 is cast to the payload that branch
 * expects. Cases 6, 16, 20, 24 and 28 take a raw API Result and pass it to handleApiResult with
 * three fresh instances for success, server-reported error and communication error, so each API's
 * trio is numbered just below its dispatcher case. The branches share state held on the fragment,
 * chiefly items, selectedIndex, the selected SNS item and its adapter.
 */
package app.ui.support

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import app.date.showSimpleMessage
import app.dispatch.MultiTypeDispatcher
import app.feed.HashtagAdapter
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.model.json.HashtagResponseData
import com.zensavio.dope_f.model.json.SearchHashtagResponseData
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

class SearchResultCallback(val fragment: SearchResultFragment_, val caseId: Int) : (Any?) -> Unit{
    /**
     * p1 is unused by cases 0–3, 13, 17, 21 and 25, which read only fragment state.
     */
    override fun invoke(p1: Any?) {
        when(caseId){
            // Back-button case: a screen opened from the search top pops the navigation back
            // stack, otherwise closeSearch runs on the fragment.
            0 ->  {
                //戻るボタン
                val searchTopNavigationArgs = fragment.args.isTransitionFromSearchTop
                if(searchTopNavigationArgs){
                    fragment.findNavController().popBackStack()
                }else{
                    fragment.closeSearch()
                }
            }
            // Same logic as case 0, so the system back press and the on-screen back button end in
            // the same place.
            1 ->  {
                //back press
                val searchTopNavigationArgs = fragment.args.isTransitionFromSearchTop
                if(searchTopNavigationArgs){
                    fragment.findNavController().popBackStack()
                }else{
                    fragment.closeSearch()
                }
            }
            2 ->  {
                //検索バーのクリアボタン
                fragment.hideKeyboard()
                // Resetting the bound query as well as the input text keeps the view and the
                // binding in agreement after the clear.
                fragment.binding.searchInput.setText("")
                fragment.binding.query = ""
            }
            3 ->  {
                //フォロー解除成功
                showSimpleMessage(fragment.requireContext(), fragment.getString(R.string.msg_unfollow_success))
                // 解除したユーザーのアイテムを全件走査
                for ((i, item) in fragment.items.withIndex()) {
                    // Every row posted by the unfollowed user is updated, since one user can own
                    // several rows; the non-null Unit payload passed to notifyItemChanged lets the
                    // adapter treat it as a partial update.
                    if (item.userId == fragment.selectedSnsItem().userId) {
                        // 見つかったらフラグを変えて通知
                        fragment.searchAdapter().let {
                            fragment.items[i].follow = false
                            it.notifyItemChanged(i, Unit)
                        }
                    }
                }
                // Also records the unfollow as false under the user id string in the
                // application-wide orderedEntries map, which is skipped when that map is null.
                DopefApplication.instance.orderedEntries?.put(fragment.selectedSnsItem().userId.toString(), false)
            }
            4 ->  {
                //フォロー解除失敗(Dopeレスポンス)
                val it = p1 as ApiErrorResult
                Logger2.log("フォロー解除Apiが失敗(Dopeレスポンス) : ${it.errorData}")
                Logger2.log("フォロー解除Apiが失敗(共通レスポンス) : ${it.response}")
                // Shows the server-supplied message, while case 5 shows the user message of a
                // transport error instead.
                showMessageDialog(fragment.requireActivity(), fragment.requireActivity(), it.getMessage())
            }
            5 ->  {
                //フォロー解除失敗（通信エラー）
                val it = p1 as ApiError
                Logger2.log("フォロー解除Apiが失敗: ${it.toString()}")
                showMessageDialog(fragment.requireActivity(), fragment.requireActivity(), it.getUserMessage())
            }
            6 ->  {
                // Only the erased Result type is checked by this cast; handleApiResult then
                // receives cases 3, 4 and 5 as its success, error and communication-error
                // handlers.
                val it = p1 as Result<Response<Any>>
                Logger2.log("フォロー解除Apiが返却: ${it.toString()}")
                handleApiResult(
                    it,
                    SearchResultCallback(fragment, 3),
                    SearchResultCallback(fragment, 4),
                    SearchResultCallback(fragment, 5)
                )
            }
            // p1 must be a Boolean: true shows the pull-to-refresh spinner, false hides it.
            7 ->  {
                //リストのリフレッシュローダーが出ている時
                fragment.binding.refreshLayout.isRefreshing = p1 as Boolean
            }
            8 ->  {
                //searchApiが失敗
                val result = p1 as ApiErrorResult
                Logger2.log("searchApiが失敗 : ${result}")
                // A failure without errorData is only logged and shows nothing to the user.
                result.errorData?.let {
                    showSimpleMessage(fragment.requireActivity(), result.getMessage())
                }
            }
            9 ->  {
                //searchApiが通信エラー
                val it = p1 as ApiError
                Logger2.log("searchApiが通信エラー : ${it.toString()}")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getUserMessage())
            }
            10 ->  {
                val it = p1 as SearchHashtagResponseData?
                Logger2.log("ハッシュタグ検索Apiが成功 : ${it}")
                Logger2.log("ハッシュタグ検索Apiが成功 : ${it?.hashtagList?.size}")
                // A null response, a null list and an empty list all collapse the result area.
                if (it?.hashtagList?.isNotEmpty() == true) {
                    // expand させたいなら明示的に
                    fragment.binding.setExpanded(true)

                    (it.hashtagList as MutableList<HashtagResponseData>).forEach { hashtag ->
                        Logger2.log("ハッシュタグ検索Apiが成功 hashtag.hashtag: ${hashtag.hashtag}")
                        Logger2.log("ハッシュタグ検索Apiが成功 hashtag.postCount: ${hashtag.postCount}")

                        // Each pass copies the whole hashtagList and installs a new layout manager
                        // and HashtagAdapter on resultList, so three hashtags rebuild it three
                        // times and the last build stays; the copy keeps later changes to the
                        // response list away from the adapter.
                        val dataSetList = ArrayList(it.hashtagList!!)

                        fragment.binding.resultList.apply {
                            layoutManager = LinearLayoutManager(context)

                            adapter =
                                app.feed.HashtagAdapter(
                                    dataSetList,
                                    true
                                )
                            (adapter as HashtagAdapter).apply {
                                // Row taps go to a MultiTypeDispatcher bound to this fragment with
                                // case 24.
                                listener = MultiTypeDispatcher(fragment, 24)
                            }
                        }
                    }
                } else {
                    // データなしなら畳む/隠すなど
                    fragment.binding.setExpanded(false)
                }
            }
            11 ->  {
                //ハッシュタグ検索Apiが失敗
                val result = p1 as ApiErrorResult
                Logger2.log("ハッシュタグ検索Apiが失敗 : ${result}")
                // As in case 8, a failure without errorData is only logged.
                result.errorData?.let {
                    showSimpleMessage(fragment.requireActivity(), result.getMessage())
                }
            }
            12 ->  {
                //ハッシュタグ検索Apiが通信エラー
                val it = p1 as ApiError
                Logger2.log("ハッシュタグ検索Apiが通信エラー : ${it.toString()}")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getUserMessage())
            }
            13 ->  {
                //deleteApiが成功
                // 安全にアイテムを削除
                if (fragment.selectedIndex in 0 until fragment.items.size) {
                    // The range check makes this a no-op for -1 or any index past the end, e.g.
                    // selectedIndex 5 with five items; notifying after removeAt keeps adapter
                    // positions in line with the list.
                    fragment.items.removeAt(fragment.selectedIndex)
                    fragment.searchAdapter().notifyItemRemoved(fragment.selectedIndex)
                }
            }
            14 -> {
                //deleteApiが失敗(Dopeレスポンス)
                val it = p1 as ApiErrorResult
                Logger2.log("deleteApiが失敗: ${it}")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getMessage())
            }
            15 ->  {
                //deleteApiが通信エラー
                val it = p1 as ApiError
                Logger2.log("deleteApiが通信エラー : ${it.toString()}")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getUserMessage())
            }
            16 ->  {
                // Dispatches the delete result to cases 13, 14 and 15 the same way case 6 does for
                // unfollow.
                val it = p1 as Result<Response<Any>>
                Logger2.log("deleteApiが返却: ${it.toString()}")
                handleApiResult(
                    it,
                    SearchResultCallback(fragment, 13),
                    SearchResultCallback(fragment, 14),
                    SearchResultCallback(fragment, 15)
                )
            }
            17 ->  {
                //editApiが成功
                fragment.getViewModel().isEditApiResponseDone.set(true)
                // Runs delayedRefresh in a coroutine on the main dispatcher in the view lifecycle
                // scope, so it is cancelled when the fragment's view is destroyed; reading
                // viewLifecycleOwner while the fragment has no view throws IllegalStateException.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    delayedRefresh(fragment)
                }
            }
            18 -> {
                //editApiが失敗(Dopeレスポンス)
                val it = p1 as ApiErrorResult
                Logger2.log("editApiが失敗: ${it}")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getMessage())
            }
            19 ->  {
                //editApiが通信エラー
                val it = p1 as ApiError
                Logger2.log("editApiが通信エラー : ${it.toString()}")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getUserMessage())
            }
            20 ->  {
                // Routes the edit result to cases 17, 18 and 19.
                val it = p1 as Result<Response<Any>>
                Logger2.log("editApiが返却: ${it.toString()}")
                handleApiResult(
                    it,
                    SearchResultCallback(fragment, 17),
                    SearchResultCallback(fragment, 18),
                    SearchResultCallback(fragment, 19)
                )
            }
            21 ->  {
                //likeApiが成功
                // 安全にisLikedをtrueにする
                if (fragment.selectedIndex >= 0 && fragment.items.isNotEmpty()) {
                    // Sets like on the selected row and rebinds it with a Unit payload; a negative
                    // selectedIndex or an empty list leaves everything unchanged.
                    fragment.searchAdapter().let { getAdapter ->
                        fragment.items[fragment.selectedIndex].like = true
                        getAdapter.notifyItemChanged(fragment.selectedIndex, Unit)
                    }
                }
            }
            22 -> {
                //likeApiが失敗(Dopeレスポンス)
                val it = p1 as ApiErrorResult
                Logger2.log("likeApiが失敗: ${it}")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getMessage())
            }
            23 ->  {
                //likeApiが通信エラー
                val it = p1 as ApiError
                Logger2.log("likeApiが通信エラー : ${it.toString()}")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getUserMessage())
            }
            24 ->  {
                // Routes the like result to cases 21, 22 and 23.
                val it = p1 as Result<Response<Any>>
                Logger2.log("likeApiが返却: ${it.toString()}")
                handleApiResult(
                    it,
                    SearchResultCallback(fragment, 21),
                    SearchResultCallback(fragment, 22),
                    SearchResultCallback(fragment, 23)
                )
            }
            25 ->  {
                //unLikeApiが成功
                // 安全にisLikedをfalseにする
                if (fragment.selectedIndex >= 0 && fragment.items.isNotEmpty()) {
                    // Mirror of case 21 with like set to false.
                    fragment.searchAdapter().let { getAdapter ->
                        fragment.items[fragment.selectedIndex].like = false
                        getAdapter.notifyItemChanged(fragment.selectedIndex, Unit)
                    }
                }
            }
            26 -> {
                //unLikeApiが失敗(Dopeレスポンス)
                val it = p1 as ApiErrorResult
                Logger2.log("unlikeApiが失敗: ${it}")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getMessage())
            }
            27 ->  {
                //unLikeApiが通信エラー
                val it = p1 as ApiError
                Logger2.log("unlikeApiが通信エラー : ${it.toString()}")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getUserMessage())
            }
            28 ->  {
                // Routes the unlike result to cases 25, 26 and 27.
                val it = p1 as Result<Response<Any>>
                Logger2.log("unlikeApiが返却: ${it.toString()}")
                handleApiResult(
                    it,
                    SearchResultCallback(fragment, 25),
                    SearchResultCallback(fragment, 26),
                    SearchResultCallback(fragment, 27)
                )
            }
            else -> {
                //ユーザーブロック処理の成功
                val it = p1 as BaseResponseData
                // Every caseId not matched above, negative or over 28, lands here, and p1 must
                // then be a BaseResponseData or the cast throws.
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), fragment.getString(R.string.msg_block_user_success))
            }
        }
    }
}
