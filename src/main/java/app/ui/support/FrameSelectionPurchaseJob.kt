/*
 * Reads the stored purchase flag into the fragment's isPremium, with false when it is unset, and
 * then fetches the icon frame list on the IO dispatcher. The flag is set first, so it is in place
 * before the fetch starts.
 */
package app.ui.support

import app.coroutine.jobs.fetchIconFrameListJob
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.FrameSelectionFragment_
import com.zensavio.dope_f.ui.viewmodel.FrameSelectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun frameSelectionPurchaseJob(
        frameFragment: FrameSelectionFragment_,
        viewModel: FrameSelectionViewModel
) {
    frameFragment.isPremium =
            PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_PURCHASED, false)
    withContext(Dispatchers.IO) {
        fetchIconFrameListJob(viewModel)
    }
}
