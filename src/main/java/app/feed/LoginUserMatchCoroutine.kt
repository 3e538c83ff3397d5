/*
 * Enables the binding only when the item's user ID equals the stored login user ID, which is read
 * from preferences with "0" as its default.
 */
package app.feed

import app.databinding.SnsItemBinding
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun loginUserMatchCoroutine(binding: SnsItemBinding, item: SnsItem) {
    val itemUserId = item.userId
    val loginUserId = PrefsDataStoreRepository.read(
        PrefsDataStoreRepository.LOGIN_USER_ID, "0"
    )

    binding.isEnabled = itemUserId == loginUserId
}
