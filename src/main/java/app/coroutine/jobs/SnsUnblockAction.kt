package app.coroutine.jobs

import binding.BindingFields
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

class SnsUnblockAction(
    private val viewModel: SnsViewModel,
    private val userId: String
) {
    suspend operator fun invoke() {
        // A failed unblock is posted as a failure Result, not rethrown.
        BindingFields.post(
            viewModel.messageLiveData2,
            runCatching { viewModel.snsRepository2.unblock(userId) }
        )
    }
}
