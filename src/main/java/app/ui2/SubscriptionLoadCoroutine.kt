/*
 * Runs fetchSubscriptionProductJob on the IO dispatcher with the activity's view model and
 * suspends the caller until it finishes.
 */
package app.ui2

import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import app.coroutine.jobs.fetchSubscriptionProductJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  ViewModelの処理をIOスレッドで実行するコルーチン処理
 */
suspend fun loadSubscriptionProducts(activity: SubscriptionActivity) {
    val viewModel = activity.getViewModel()
    withContext(Dispatchers.IO) { fetchSubscriptionProductJob(viewModel) }
}
