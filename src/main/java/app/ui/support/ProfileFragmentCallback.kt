/*
 * Carries the results of a profile screen's actions back into the fragment, with caseId choosing
 * the branch when an instance is invoked as a one-argument function. Most network actions use four
 * ids. A "returned" case takes the raw Result and hands it to handleApiResult together with fresh
 * instances for a success case, an ApiErrorResult case and an ApiError case, so the outcome is
 * dispatched again through this same class. Each branch casts its argument to the type it expects,
 * and any other value makes the cast throw. Branches read and change fragment state directly:
 * binding, items, the adapter and the selection fields.
 */
package app.ui.support

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import app.date.showOkDialog
import app.date.showSimpleMessage
import app.log.Logger2
import app.ui.setBadgedIcon
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.paradoxtribe.R
import kotlin.jvm.internal.Lambda
import app.api.error.handleApiResult
import retrofit2.Response

class ProfileFragmentCallback(
    val fragment: ProfileFragment_,
    val caseId: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Cases 0, 1, 2 and 17 ignore the argument.
     */
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                fragment.launchSubscriptionActivity(true)
            }

            1 -> {
                fragment.finishWithSlideOut()
            }

            // Closes the screen only when the binding says the user is following; otherwise
            // nothing happens.
            2 -> {
                if (fragment.binding.following) {
                    fragment.finishWithSlideOut()
                }
            }

            3 -> {
                it as BaseResponseData
                // Block succeeded: the user sees only a confirmation dialog, and no list state
                // changes here.
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    fragment.getString(R.string.msg_block_user_success)
                )
            }

            4 -> {
                it as ApiErrorResult
                Logger2.log("blockApiが失敗: $it")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.getMessage()
                )
            }

            5 -> {
                it as ApiError
                Logger2.log("blockApiが通信エラー : $it")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }

            6 -> {
                // This cast checks only that the value is a Result, since the generic
                // Response<Any> type is not checked at runtime. The Result is routed to 3, 4 and
                // 5, which take a BaseResponseData, an ApiErrorResult and an ApiError
                // respectively.
                it as Result<Response<Any>>
                Logger2.log("blockApiが返却: $it")
                it.handleApiResult(
                    ProfileFragmentCallback(fragment, 3),
                    ProfileFragmentCallback(
                        fragment,
                        4
                    ),
                    ProfileFragmentCallback(fragment, 5)
                )
            }

            7 -> {
                it as BaseResponseData
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.msg_follow_success)
                )
                // Follow succeeded. Three places are set to followed: the header's profile item,
                // every timeline entry whose userId matches selectedSnsItem2, and the app-wide
                // orderedEntries map, which is keyed by that userId as a string.
                fragment.binding.profileItem?.isFollow = true
                // Each matching row is changed in place and redrawn with a non-null payload. Here
                // apply only runs the assignment and passes the adapter on to notifyItemChanged.
                // If several rows belong to the same user, each of them is updated.
                fragment.items.forEachIndexed { i, item ->
                    if (item.userId == fragment.selectedSnsItem2.userId) {
                        fragment.profileTimelineAdapter
                            .apply {
                                fragment.items[i]
                                    .follow = true
                            }
                            .notifyItemChanged(i, Unit)
                    }
                }
                DopefApplication.instance.orderedEntries?.put(
                    fragment.selectedSnsItem2.userId.toString(),
                    true
                )
            }

            8 -> {
                it as ApiErrorResult
                Logger2.log("お気に入り登録Apiが失敗(Dope用レスポンス) : ${it.errorData}")
                Logger2.log("お気に入り登録Apiが失敗(共通レスポンス) : ${it.response}")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.getMessage()
                )
            }

            9 -> {
                it as ApiError
                Logger2.log("お気に入り登録Apiが失敗: $it")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }

            // Follow result, routed to 7, 8 and 9, which take a BaseResponseData, an
            // ApiErrorResult and an ApiError respectively.
            10 -> {
                it as Result<Response<Any>>
                Logger2.log("お気に入り登録Apiが返却: $it")
                it.handleApiResult(
                    ProfileFragmentCallback(fragment, 7),
                    ProfileFragmentCallback(
                        fragment,
                        8
                    ),
                    ProfileFragmentCallback(fragment, 9)
                )
            }

            11 -> {
                it as BaseResponseData
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.msg_unfollow_success)
                )
                // Mirror of case 7 for unfollow: the same three places are set back to false.
                fragment.binding.profileItem?.isFollow = false
                fragment.items.forEachIndexed { i, item ->
                    if (item.userId == fragment.selectedSnsItem2.userId) {
                        fragment.profileTimelineAdapter
                            .apply { fragment.items[i].follow = false }
                            .notifyItemChanged(i, Unit)
                    }
                }
                DopefApplication.instance.orderedEntries?.put(
                    fragment.selectedSnsItem2.userId.toString(),
                    false
                )
            }

            12 -> {
                it as ApiErrorResult
                Logger2.log("お気に入り解除Apiが失敗(Dope用レスポンス) : ${it.errorData}")
                Logger2.log("お気に入り解除Apiが失敗(共通レスポンス) : ${it.response}")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.getMessage()
                )
            }

            13 -> {
                it as ApiError
                Logger2.log("お気に入り解除Apiが失敗: $it")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }

            14 -> {
                it as Result<Response<Any>>
                Logger2.log("お気に入り解除Apiが返却: $it")
                it.handleApiResult(
                    ProfileFragmentCallback(fragment, 11),
                    ProfileFragmentCallback(
                        fragment,
                        12
                    ),
                    ProfileFragmentCallback(fragment, 13)
                )
            }

            15 -> {
                // False leaves the three icons untouched. True refreshes the hamburger, mission
                // and notification history badges, each using the fragment's resultCallback.
                it as Boolean
                if (it) {
                    setBadgedIcon(
                        type = Constants.NotificationBadgeType.HAMBURGER,
                        targetIcon = fragment.binding.userCard.menuIndicator,
                        notificationBadge = fragment.resultCallback
                    )
                    setBadgedIcon(
                        type = Constants.NotificationBadgeType.MISSION,
                        targetIcon = fragment.binding.userCard.missionIcon,
                        notificationBadge = fragment.resultCallback
                    )
                    setBadgedIcon(
                        type = Constants.NotificationBadgeType.NOTIFICATION_HISTORY,
                        targetIcon = fragment.binding.userCard.notificationIcon,
                        notificationBadge = fragment.resultCallback
                    )
                }
            }

            16 -> {
                val isRefreshing = it as Boolean
                // If the binding has no refreshLayout, the safe call skips the update.
                fragment.binding.refreshLayout?.isRefreshing = isRefreshing
            }

            // Opens the picture preview on the fragment's root view, with a one-element list
            // holding sectionTitle.
            17 -> {
                //プレビュー表示
                fragment.viewModel.openPicturePreview(
                    fragment.requireView(),
                    listOf(fragment.sectionTitle)
                )
            }

            18 -> {
                // Only the first entry is used; an empty list leaves tabName, query and sortOrder
                // at their previous values.
                val masterList = (it as List<MasterData>)
                if (masterList.isNotEmpty()) {
                    fragment.tabName = masterList.first().id
                    fragment.query = masterList.first().artistName
                    fragment.sortOrder = masterList.first().teamId
                }
            }

            19 -> {
                it as ApiErrorResult
                Logger2.log("profileApiが失敗 : $it")

                // When errorData is null, the failure is only logged and the user sees nothing.
                // Status code 40000 gets a dialog that needs OK, using the server message when
                // there is one. Any other code gets a simple message built from getMessage().
                it.errorData?.let { error ->
                    when (error.statusCode) {
                        40000 -> {
                            showOkDialog(
                                fragment.requireContext(),
                                fragment.requireActivity(),
                                error.message ?: it.getMessage()
                            )
                        }

                        else -> {
                            showSimpleMessage(
                                fragment.requireActivity(),
                                it.getMessage()
                            )
                        }
                    }
                }
            }

            20 -> {
                it as ApiError
                Logger2.log("profileApiが通信エラー : $it")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }

            21 -> {
                it as ApiErrorResult
                Logger2.log("timelineApiが失敗(profile): $it")
                // Follows the same null rule as case 19: without errorData nothing is shown.
                // Otherwise the server message is preferred over getMessage().
                it.errorData?.let { error ->
                    Logger2.log("timelineApiが失敗(profile): ${error.statusCode}")
                    Logger2.log("timelineApiが失敗(profile): ${error.message}")
                    Logger2.log("timelineApiが失敗(profile): ${it.getMessage()}")

                    showSimpleMessage(
                        fragment.requireActivity(),
                        error.message ?: it.getMessage()
                    )
                }
            }

            22 -> {
                it as ApiError
                Logger2.log("timelineApiが通信エラー(profile) : $it")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }

            23 -> {
                it as BaseResponseData
                // The bounds check keeps removeAt from throwing; for example, with 3 items, a
                // selectedIndex of 3 or -1 skips the removal. Removing the entry and then
                // notifying the same index keeps the adapter in step with items.
                if (fragment.items.size > fragment.selectedIndex &&
                    fragment.selectedIndex >= 0
                ) {
                    fragment.items.removeAt(fragment.selectedIndex)
                    fragment.profileTimelineAdapter.notifyItemRemoved(fragment.selectedIndex)
                }
            }

            24 -> {
                it as ApiErrorResult
                Logger2.log("deleteApiが失敗: $it")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.getMessage()
                )
            }

            25 -> {
                it as ApiError
                Logger2.log("deleteApiが通信エラー : $it")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }

            26 -> {
                // Delete result, routed to 23, 24 and 25 in the same success, error result and
                // communication error pattern.
                it as Result<Response<Any>>
                Logger2.log("deleteApiが返却: $it")
                it.handleApiResult(
                    ProfileFragmentCallback(fragment, 23),
                    ProfileFragmentCallback(
                        fragment,
                        24
                    ),
                    ProfileFragmentCallback(fragment, 25)
                )
            }

            27 -> {
                it as BaseResponseData
                // Edit succeeded, so the whole timeline is reloaded rather than patching one row.
                fragment.reloadTimeline()
            }

            28 -> {
                it as ApiErrorResult
                Logger2.log("editApiが失敗: $it")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.getMessage()
                )
            }

            else -> {
                // Any caseId not listed above, including 29 and beyond or a negative value, lands
                // here and treats the argument as an edit communication error.
                it as ApiError
                Logger2.log("editApiが通信エラー : $it")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }
        }
    }
}
