/*
 * Calls loadData(false) on the activity's view model, on the caller's dispatcher.
 */
package app.ui2

import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

/**
 *  ViewModelのデータ読み込みを行うコルーチン処理
 */
suspend fun refreshSubscription(activity: SubscriptionActivity) {
    val viewModel: BaseViewModel = activity.getViewModel()
    viewModel.loadData(false)
}
