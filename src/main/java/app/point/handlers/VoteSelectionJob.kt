package app.point.handlers

import app.ui.support.LoadingStateCallback
import com.bumptech.glide.Glide
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.VoteChoiceItem
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.delay

/**
 * Loads the vote choice image and opens the vote bottom sheet.
 */
class VoteSelectionJob(private val fragment: PointFragment,
                       private val item: VoteChoiceItem) {

    /**
     * Touches views, so it must run on the main thread; VoteClickHandler launches it on
     * Dispatchers.Main.
     */
    suspend fun run() {
        Glide.with(fragment.binding.closeIcon).asBitmap().load(item.contentsUrl)
            .listener(LoadingStateCallback(fragment, 2)).into(fragment.binding.closeIcon)
        fragment.clearInputs()
        fragment.binding.viewModel?.setBottomSheetType(Constants.BottomSheetType.VOTE)
        fragment.binding.viewModel?.pageIndex?.set(item.id)
        fragment.binding.viewModel?.descriptionText?.set(item.voteChoiceKey)
        // Glide loads the image asynchronously. The sheet opens 200 ms after the view model fields
        // are set.
        delay(200)
        fragment.openBottomSheet(Constants.BottomSheetType.VOTE)
    }
}
