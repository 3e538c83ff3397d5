/*
 * Reads the product group id preference, with an empty string as its default.
 */
package app.ui2

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun loadProductGroupId(): String =
    PrefsDataStoreRepository.read(PrefsDataStoreRepository.PRODUCT_GROUP_ID, "")
