/*
 * Casts the activity's base view model and asks it to load data.
 */
package app.ui2

import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

suspend fun viewModelStateJob(theActivity: BaseComposeActivity) {
	(theActivity.baseViewModel as BaseViewModel).loadData(false)
}
