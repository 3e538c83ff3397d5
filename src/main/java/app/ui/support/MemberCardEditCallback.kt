/*
 * Dispatches the member card edit screen's async results by caseIndex: case 0 builds the choice
 * list from master data, 1 starts the bottom-sheet job, 2 hides the sheet, 3 and 4 report API
 * failures, and any other index routes a response through handleApiResult. That default case
 * builds two more instances of this class with indices 3 and 4 as its error callbacks, so one
 * class covers both routing and failure display. value is cast per case, so the index given at
 * construction must match the payload type.
 */
package app.ui.support

import androidx.lifecycle.lifecycleScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.feed.ChoiceListAdapter
import app.log.Logger2
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.date.showSimpleMessage
import app.date.showMessageDialog
import app.api.error.handleApiResult
import retrofit2.Response

class MemberCardEditCallback(
    private val fragment: MemberCardEditFragment_,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Only the List part of this cast is checked; elements of another type fail when
                // they are read below.
                val items = value as List<MasterData>
                val historyItems = fragment.historyItems
                items.forEach {
                    val item = SingleChoiceItem(it.id, it.artistName, teamId = it.teamId,
                        artistId = it.id, isSelected = false)
                    historyItems.add(item)
                    // The title is rewritten on every pass: a matching id sets the artist name,
                    // otherwise 1000, 2000 and 3000 map to fixed labels and any other type keeps
                    // the current text.
                    if (fragment.selectedType == it.id) {
                        fragment.binding.titleView.text = it.artistName
                    } else {
                        fragment.binding.titleView.text =
                            when (fragment.selectedType) {
                                1000.toString() -> "All"
                                2000.toString() -> "All Artists"
                                3000.toString() -> "Fanclub"
                                4000.toString() -> fragment.binding.titleView.text
                                else -> fragment.binding.titleView.text
                            }
                    }
                }

                // The list is rebuilt from scratch: three fixed entries, a selected Team header,
                // the master choice items, then each master select item followed by the history
                // items whose teamId equals its id.
                fragment.pendingItems.clear()
                fragment.pendingItems.add(SingleChoiceItem(1000.toString(), "All", isSelected = false))
                fragment.pendingItems.add(SingleChoiceItem(2000.toString(), "All Artists", isSelected = false))
                fragment.pendingItems.add(SingleChoiceItem(3000.toString(), "Fanclub", isSelected = false))
                fragment.pendingItems.add(SingleChoiceItem(text = "Team", isSelected = true))
                for (item in fragment.masterChoiceItems) fragment.pendingItems.add(item)
                for (item in fragment.masterSelectItems) {
                    fragment.pendingItems.add(item)
                    for (history in historyItems) {
                        if (history.teamId == item.id) fragment.pendingItems.add(history)
                    }
                }

                // A fresh adapter replaces the old one, so the click listener has to be attached
                // again right after.
                fragment.binding.listView.adapter = ChoiceListAdapter(fragment.pendingItems)
                (fragment.binding.listView.adapter as ChoiceListAdapter).clickListener =
                    MemberCardSelectListener(fragment.binding.listView, fragment)
            }
            // The job runs on the main dispatcher inside the view lifecycle scope, so it is
            // cancelled when the fragment's view is destroyed.
            1 -> fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                BottomSheetStateJob(fragment).run()
            }
            2 -> BottomSheetBehavior.from(fragment.binding.blurView).state = BottomSheetBehavior.STATE_HIDDEN
            3 -> {
                val result = value as ApiErrorResult
                Logger2.d("bgListApiが失敗: ${result.response}")
                // Nothing is shown when errorData is null; otherwise its message is used, with
                // result.getMessage() as the fallback.
                result.errorData?.let { errorData ->
                    Logger2.d("bgListApiが失敗: ${errorData.statusCode}")
                    Logger2.d("bgListApiが失敗: ${errorData.message}")
                    Logger2.d("bgListApiが失敗: ${result.getMessage()}")
                    showSimpleMessage(fragment.requireActivity(), errorData.message ?: result.getMessage())
                }
            }
            4 -> {
                val error = value as ApiError
                Logger2.d("bgListApiが失敗: $error")
                showMessageDialog(fragment.requireActivity(), fragment.requireActivity(), error.getUserMessage())
            }
            else -> {
                val response = value as Result<Response<Any>>
                // Success goes to MemberCardBgHandler, errors to case 3 and the unauthorised path
                // to case 4 of this same class.
                val callback = MemberCardBgHandler(response, fragment)
                val errorCallback = MemberCardEditCallback(fragment, 3)
                val unAuthCallback = MemberCardEditCallback(fragment, 4)
                handleApiResult(response, callback, errorCallback, unAuthCallback)
            }
        }
    }
}
