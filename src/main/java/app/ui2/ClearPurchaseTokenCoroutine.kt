/*
 * Blanks the stored Google purchase token in a coroutine that is cancelled with the activity
 * lifecycle.
 */
package app.ui2

import androidx.lifecycle.lifecycleScope
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import kotlinx.coroutines.launch

fun BaseMainActivity.clearPurchaseToken() {
    lifecycleScope.launch {
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN, "")
    }
}
