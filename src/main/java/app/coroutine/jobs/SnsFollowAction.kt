package app.coroutine.jobs

import binding.BindingFields
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

class SnsFollowAction(
    private val viewModel: SnsViewModel,
    private val userId: String
) {
    suspend operator fun invoke() {
        // A failed follow is posted as a failure Result, not rethrown.
        BindingFields.post(
            viewModel.resultLiveData2,
            runCatching { viewModel.snsRepository2.follow(userId) }
        )
    }
}
