/*
 * Implements a one-argument function whose mode, fixed at construction, picks one profile screen
 * action, and whose argument type depends on that mode. Modes 0, 4 and 8 log an API result and
 * pass it to handleApiResult with three handlers. For like (4) and unlike (8), those handlers are
 * new instances of this class in modes 1–3 and 5–7, which either flip the selected timeline item's
 * like flag or show an error dialog. The remaining modes navigate to the post or edit screens,
 * open the subscription screen, or show the more menu. They work through state on the fragment:
 * selectedIndex, items, profileTimelineAdapter and selectedSnsItem2.
 */
package app.ui.support

import android.view.View
import app.date.showMessageDialog
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.paradoxtribe.R
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.log.Logger2
import app.api.error.ApiErrorResult
import app.api.error.ApiError
import app.api.error.handleApiResult
import retrofit2.Response

/**
 * プロフィール画面の処理 Lambda
 */
class ProfileActionHandler(
    val fragment: ProfileFragment_,
    val mode: Int
) : (Any?) -> Unit {
    /**
     * The caller must pass the argument type this mode expects, because each branch casts p1 with
     * as. A mismatched class, for example a View in mode 2, throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // レスポンスを受け取る
                val responseEdit = p1 as Result<Response<Any>>
                // The whole Result is logged before it is dispatched.
                Logger2.log("editApiが返却: $responseEdit")
                // The three handlers are ProfileFragmentCallback instances in modes 27, 28 and 29,
                // given in that order. handleApiResult decides which of them runs.
                responseEdit.handleApiResult(
                    ProfileFragmentCallback(fragment, 27),
                    ProfileFragmentCallback(fragment, 28),
                    ProfileFragmentCallback(fragment, 29)
                )
            }

            // Like succeeded. The guard only updates when selectedIndex is in the range 0 until
            // items.size. For example, with 3 items, index 3 or -1 leaves the list untouched.
            1 -> {
                // The cast only checks the argument's type. The response body itself is not read.
                p1 as BaseResponseData
                // タイムラインの「いいね」状態更新
                if (fragment.selectedIndex >= 0 && fragment.items.isNotEmpty() && fragment.items.size > fragment.selectedIndex) {
                    // いいねの状態を更新
                    fragment.items[fragment.selectedIndex].like =
                        true
                    // Passing a non-null payload (Unit) lets RecyclerView rebind this row
                    // partially instead of running a full rebind.
                    fragment.profileTimelineAdapter.notifyItemChanged(
                        fragment.selectedIndex,
                        Unit
                    )
                }
            }

            2 -> {
                // This is the ApiErrorResult handler that mode 4 wires up for likes. The dialog
                // shows its getMessage() text.
                val error = p1 as ApiErrorResult
                Logger2.log("likeApiが失敗: $error")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    error.getMessage()
                )
            }

            3 -> {
                // This is the ApiError handler for likes. The dialog shows getUserMessage() rather
                // than a server message.
                val error = p1 as ApiError
                Logger2.log("likeApiが通信エラー : $error")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    error.getUserMessage()
                )
            }
            //-----------いいね登録----------------------------

            4 -> {
                // いいね登録の結果を処理
                val response = p1 as Result<Response<Any>>
                Logger2.log("likeApiが返却: $response")
                // The order here is mode 1 for the BaseResponseData result, mode 2 for
                // ApiErrorResult and mode 3 for ApiError.
                response.handleApiResult(
                    ProfileActionHandler(fragment, 1),
                    ProfileActionHandler(fragment, 2),
                    ProfileActionHandler(fragment, 3)
                )
            }

            // Unlike succeeded. It uses the same index guard as mode 1, but sets like to false.
            5 -> {
                p1 as BaseResponseData
                // タイムラインの「いいね」状態更新
                if (fragment.selectedIndex >= 0 && fragment.items.isNotEmpty() && fragment.items.size > fragment.selectedIndex) {
                    // いいねの状態を更新
                    fragment.items[fragment.selectedIndex].like =
                        false
                    fragment.profileTimelineAdapter.notifyItemChanged(
                        fragment.selectedIndex,
                        Unit
                    )
                }
            }

            6 -> {
                // This is the ApiErrorResult handler that mode 8 wires up for unlikes.
                val error = p1 as ApiErrorResult
                Logger2.log("unlikeApiが失敗: $error")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    error.getMessage()
                )
            }

            7 -> {
                // This is the ApiError handler for unlikes.
                val error = p1 as ApiError
                Logger2.log("unlikeApiが通信エラー : $error")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    error.getUserMessage()
                )
            }
            //-----------いいね解除----------------------------

            8 -> {
                // レスポンスを受け取る
                val response = p1 as Result<Response<Any>>
                Logger2.log("unlikeApiが返却: $response")
                // This is the same wiring as mode 4, shifted to the unlike modes 5, 6 and 7.
                response.handleApiResult(
                    ProfileActionHandler(fragment, 5),
                    ProfileActionHandler(fragment, 6),
                    ProfileActionHandler(fragment, 7)
                )
            }

            9 -> {
                // The post screen is opened with no arguments, and p1 is ignored.
                fragment.findNavController()
                    .navigate(ProfileToSnsPostDirections())
            }

            // The coroutine runs in viewModelScope, so it is tied to the ViewModel, not to this
            // navigation. The navigation waits in a coroutine until LoginUserIdBlock returns the
            // user id. The Twitter account has its display prefix removed. The favArtist fields
            // are filled from tabName, query and sortOrder as they stand.
            10 -> {
                // ViewModelのスコープで非同期処理を起動
                fragment.viewModel3.viewModelScope.launch(
                    block = { saveProfileDefaults(fragment.binding.profileItem) }
                )
                // プロフィール編集画面へ遷移
                fragment.viewModel3.viewModelScope.launch {
                // When no login user id is stored, the default "0" becomes the userId sent to the
                // edit screen. Nothing here waits for the saveProfileDefaults coroutine launched
                // just before, so the two coroutines run independently.
                val loginUserId = com.zensavio.dope_f.model.repository.PrefsDataStoreRepository.read(com.zensavio.dope_f.model.repository.PrefsDataStoreRepository.LOGIN_USER_ID, "0")
                // The coroutine can outlive the fragment's view, so navigation is skipped once the
                // view is gone.
                if (fragment.view == null) return@launch
                // The text fields come from the bound views, and the remaining fields come from
                // binding.profileItem. removePrefix strips the account prefix only when the text
                // starts with it; otherwise the text passes through unchanged.
                fragment.findNavController()
                    .navigate(
                        ProfileToEditDirections(
                            ProfileItem(
                                // ハンドルネーム
                                userId = loginUserId,
                                // 表示名
                                nickname = fragment.binding.handleText?.text.toString(),
                                // Twitterアカウント
                                twitterAccount = fragment.binding.countText?.text.toString()
                                    .removePrefix(
                                        fragment.getString(
                                            R.string.text_twitter_account_prefix
                                        )
                                    ),
                                // 自己紹介
                                description = fragment.binding.nameText?.text.toString(),
                                // 称号ID
                                titleId = fragment.binding.profileItem?.titleId,
                                // 称号名
                                titleName = fragment.binding.profileItem?.titleName,
                                // 推しアーティストID
                                favArtistId = fragment.tabName,
                                // 推しアーティスト名
                                favArtistName = fragment.query,
                                // 推しアーティストチームID
                                favArtistTeamId = fragment.sortOrder,
                                // 背景カテゴリー
                                bgId = fragment.binding.profileItem?.bgId,
                                // 背景画像URL
                                bgUrl = fragment.binding.profileItem?.bgUrl,
                                // アイコンカテゴリー
                                iconId = fragment.binding.profileItem?.iconId,
                                // アイコンURL
                                iconUrl = fragment.binding.profileItem?.iconUrl,
                                // 装飾カテゴリー
                                frameId = fragment.binding.profileItem?.frameId,
                                // 装飾画像URL
                                frameUrl = fragment.binding.profileItem?.frameUrl,
                                // プレミアムユーザーかどうか
                                isPremium = fragment.binding.profileItem?.isPremium
                            )
                        )
                    )
                }
            }

            // Modes 11 and 12 behave the same way, each calling launchSubscriptionActivity(true).
            11 -> {
                // プレミアム会員特典起動
                fragment.launchSubscriptionActivity(
                    true
                )
            }

            12 -> {
                // プレミアム会員特典起動
                fragment.launchSubscriptionActivity(
                    true
                )
            }

            else -> {
                // For any unlisted mode, p1 must be the View that the more menu attaches to.
                val view = p1 as View
                // 選択したSNSアイテムを格納
                fragment.selectedSnsItem2 = SnsItem(
                    // ユーザーID
                    userId = fragment.binding.profileItem?.userId
                        ?: "0",
                    // ハンドルネーム
                    userName = fragment.binding.profileItem?.nickname,
                    // フォロー状態
                    isFollow = fragment.binding.profileItem?.isFollow,
                    // アーティストかどうか
                    isArtist = fragment.binding.profileItem?.isArtist
                )
                // selectedSnsItem2 is built from binding.profileItem, with userId defaulting to
                // "0". It is stored on the fragment before it is passed to showMoreMenu with the
                // anchor view.
                fragment.showMoreMenu(view, fragment.selectedSnsItem2)
            }
        }
    }
}
