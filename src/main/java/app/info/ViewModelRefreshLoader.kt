/*
 * Reloads news through the view model only while enabled is true.
 */
package app.info

import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel

suspend fun loadRefreshedNews(viewModel: InformationViewModel) {
    if (viewModel.enabled.get()) {
        viewModel.loadNews()
    }
}
