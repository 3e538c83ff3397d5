/*
 * Saves each subscription product's group ID by launching one IO coroutine per item in a new
 * scope. All of them write the same key, so whichever finishes last wins.
 */
package app.ui.support

import com.zensavio.dope_f.model.json.SubscriptionProductListResponseData.SubscriptionProductResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 商品リストをDataStoreへ保存
 */
internal object ProductListSaveLauncher : Function1<Any?, Unit> {
	override fun invoke(p1: Any?) {
		(p1 as List<SubscriptionProductResponseData>).forEach { data ->
            CoroutineScope(Dispatchers.IO).launch { data.saveProductGroupId() }
        }
	}
}
