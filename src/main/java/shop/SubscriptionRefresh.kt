/*
 * Reloads the shop view model's data, calling loadData with false.
 */
package shop

import com.zensavio.dope_f.ui.fragments.shop.ShopFragment_

class SubscriptionRefresh(private val fragment: ShopFragment_) {
    suspend operator fun invoke() {
        val vm = fragment.getViewModel()
        vm.loadData(false)
    }
}
