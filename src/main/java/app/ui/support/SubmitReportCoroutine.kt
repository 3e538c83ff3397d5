package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.ReportViewModel

suspend fun submitReport(
    viewModel: ReportViewModel,
    args: Lazy<BlockFragmentArgs>
) {
    val userId = args.value.snsItem.userId
    // A null userId is still reported, as an empty string.
    viewModel.reportUser(userId?:"")
}
