/*
 * Syncs an SNS item's binding and purchase flag with stored preferences. It marks the binding
 * expanded when the item's userId matches the saved login id (which defaults to "0"), copies the
 * stored purchase flag onto the item, and writes the possibly lowered flag back.
 */
package app.feed

import app.databinding.SnsItemBinding7
import app.databinding.SnsItemBindingImpl

import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

internal class PurchaseStatusSyncCoroutine(
    private val binding: SnsItemBinding7,
    private val item: SnsItem
) {
    suspend fun run() {
        (binding as SnsItemBindingImpl).isExpanded =
            (item.userId == PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_USER_ID, "0"))

        // Defaults to false when nothing is stored.
        val isPurchased = PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_PURCHASED, false)
        item.isPurchased = isPurchased

        if (item.message == "\u30d5\u30a1\u30f3\u30af\u30e9\u30d6\u4f1a\u54e1\u9650\u5b9a\u6295\u7a3f\u3067\u3059") {
            // ファンクラブ会員限定投稿は未購入として扱う
            item.isPurchased = false
        }

        // This save runs after the override, so one matching item leaves the stored flag false for
        // later reads.
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.IS_PURCHASED, item.isPurchased)
    }
}
