/*
 * Records in preferences that the policy is being shown, then opens the terms of service screen,
 * saving the flag first.
 */
package app.ui2

import android.content.Intent
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.TermsOfServiceActivity_

suspend fun savePolicyShownJob(theActivity: BaseMainActivity) {
	PrefsDataStoreRepository.save(PrefsDataStoreRepository.IS_SHOWING_POLICY, true)
	BaseMainActivity.isActive
	theActivity.startActivity(Intent(theActivity, TermsOfServiceActivity_::class.java))
}
