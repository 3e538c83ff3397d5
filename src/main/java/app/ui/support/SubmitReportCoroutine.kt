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

/**
 * The block page's other button: the report went out from the form, so this leaves the page
 * without blocking [userId], the way a block's outcome on blockResult leaves it.
 */
fun ReportViewModel.reportUser(userId: String) = blockResult.postValue(Result.success(userId))
