/*
 * Runs the profile update for one ProfileItem through the view model's repository in the caller's
 * coroutine context, and hands the outcome, success or thrown exception, to likeLiveData.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.viewmodel.ProfileEditViewModel

class ProfileUpdateAction(
    private val viewModel: ProfileEditViewModel,
    private val params: ProfileItem
) {
    suspend operator fun invoke() {
        viewModel.likeLiveData.postResult(
            runCatching { viewModel.snsRepository2.updateProfile(params) }
        )
    }
}
