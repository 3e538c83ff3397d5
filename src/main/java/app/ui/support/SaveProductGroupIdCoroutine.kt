/*
 * Stores this product's group ID, as text, under the PRODUCT_GROUP_ID key of the preferences
 * repository.
 */
package app.ui.support

import com.zensavio.dope_f.model.json.SubscriptionProductListResponseData.SubscriptionProductResponseData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

internal suspend fun SubscriptionProductResponseData.saveProductGroupId() {

  PrefsDataStoreRepository.save(PrefsDataStoreRepository.PRODUCT_GROUP_ID, productGroupId.toString())
}
