/*
 * Applies one observed value to an InformationFragment_, with kind choosing the action. Kinds 0
 * and 1 set the swipe layout's refreshing state, kind 2 reloads data, and other kinds copy profile
 * details into the view model.
 */
package app.info

import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.ui.fragments.information.InformationFragment_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InformationFragmentObserver(
    private val fragment: InformationFragment_,
    private val kind: Int
): (Any?) -> Unit {
    override fun invoke( it: Any?) {
        when (kind) {
            0 -> { fragment.binding.swipeLayout.setRefreshing(it as Boolean) }
            1 -> { fragment.binding.swipeLayout.setRefreshing(it as Boolean) }
            2 -> {
                // A new IO scope is created on each call, so the load is not tied to the
                // fragment's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    fragment.viewModel.loadData(false)
                }
            }
            else -> {
                val data = it as ProfileResponseData
                fragment.viewModel.selectedCategory.set(data.premiumDetail?.subscriptionPlan)
                fragment.viewModel.selectedDate.set(data.premiumDetail?.platformType)
                // A subscriptionStatus of 1 posts true; any other value posts false.
                val check = (data.subscriptionStatus == 1)
                fragment.viewModel.messages.postValue(check)
            }
        }
    }
}
