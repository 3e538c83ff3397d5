/*
 * True when the item's user id equals the stored login user id, which reads as "0" when unset.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun isOwnSnsItem(snsItem: SnsItem): Boolean {
    val userId = snsItem.userId
    val loginUserId =
        PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_USER_ID, "0")
    return userId == loginUserId
}
