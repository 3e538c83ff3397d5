/*
 * Asks the main binding's view model, when present, to load data.
 */
package app.ui2

import app.databinding.MainActivityBaseBinding

suspend fun viewModelCheckJob(theActivity: BaseMainActivity) {
	(theActivity.binding as MainActivityBaseBinding).viewModel?.loadData(false)
}
