/*
 * Fetches one information item by id and posts the success-or-failure Result, wrapped in
 * OnceValue, to newsDetail.
 */
package app.viewmodel.information

import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel
import app.date.OnceValue

suspend fun informationDetailLoader(viewModel: InformationViewModel, informationId: Int) {
    viewModel.newsDetail.postValue(OnceValue(runCatching { viewModel.newsRepository.fetchAppInformationDetail(informationId) }))
}
