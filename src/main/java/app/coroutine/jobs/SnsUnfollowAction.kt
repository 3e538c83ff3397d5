package app.coroutine.jobs

import binding.BindingFields
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

class SnsUnfollowAction(
    private val viewModel: SnsViewModel,
    private val userId: String
) {
    suspend operator fun invoke() {
        // A failed unfollow is posted as a failure Result, not rethrown.
        BindingFields.post(
            viewModel.stateLiveData2,
            runCatching { viewModel.snsRepository2.unfollow(userId) }
        )
    }
}
