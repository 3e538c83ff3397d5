/*
 * Serves as the function-typed success callback for the subscription product API. It keeps only
 * the products whose platform type matches Android, posts that list to messageLiveData and saves
 * each kept product's group id in the background.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.SubscriptionProductListResponseData
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.log.Logger2

class SubscriptionProductsCallback(
    private val viewModel: BaseViewModel
): (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null response leaves the list empty, and the empty list is still posted.
        val data = result as SubscriptionProductListResponseData?
        Logger2.log("サブスク商品一覧Apiが正常で返却: $data")
        val subResultList = mutableListOf<SubscriptionProductListResponseData.SubscriptionProductResponseData>()
        data?.subscriptionProducts?.forEach { productData ->
            if(productData.platformType == Constants.PurchasedOs.ANDROID.value) {
                subResultList.add(productData)
                //productGroupId set to DataStore
                CoroutineScope(Dispatchers.IO).launch {
                    saveProductGroupId(productData)
                }
            }
        }
        viewModel.messageLiveData.postValue(subResultList)
    }
}
