/*
 * Loads an information detail off the main thread. The id is read from the fragment's navigation
 * arguments, then informationDetailLoader runs on Dispatchers.IO while the caller suspends until
 * it finishes.
 */
package app.info

import com.zensavio.dope_f.ui.fragments.information.InformationDetailFragment_
import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel
import app.viewmodel.information.informationDetailLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadInformationDetail(viewModel: InformationViewModel, fragment: InformationDetailFragment_) {
    val infoId = fragment.navArgs.infoId
    withContext(Dispatchers.IO) {
        informationDetailLoader(viewModel, infoId)
    }
}
