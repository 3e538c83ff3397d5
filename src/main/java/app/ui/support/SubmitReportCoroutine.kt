package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.ReportViewModel

suspend fun submitReport(
    viewModel: ReportViewModel,
    args: Lazy<BlockFragment_Args>
) {
    val userId = args.value.snsItem.userId
    // A null userId is still reported, as an empty string.
    viewModel.reportUser(userId?:"")
}

/** Blocks the reported user; the outcome arrives on errorLiveData2. */
fun ReportViewModel.reportUser(userId: String) =
    followOrUnfollow(com.zensavio.dope_f.model.entity.SnsItem(userId = userId), 2)
