/*
 * Saves one product's group id as a string under the PRODUCT_GROUP_ID key; every call writes that
 * same key, whichever product it receives.
 */
package app.ui2

import com.zensavio.dope_f.model.json.SubscriptionProductListResponseData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun productGroupIdSaver(responseData: SubscriptionProductListResponseData.SubscriptionProductResponseData){
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.PRODUCT_GROUP_ID,
        responseData.productGroupId.toString())
}
