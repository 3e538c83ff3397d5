/*
 * Stores a subscription product's group id, converted to a string, in the preferences data store
 * under the PRODUCT_GROUP_ID key.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.model.json.SubscriptionProductListResponseData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun saveProductGroupId(productData: SubscriptionProductListResponseData.SubscriptionProductResponseData) {
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.PRODUCT_GROUP_ID,
        productData.productGroupId.toString()
    )
}
