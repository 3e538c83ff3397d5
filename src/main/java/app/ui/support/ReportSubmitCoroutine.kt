/*
 * Sends one report from the report screen. Profile items, and other items whose snsId is null or
 * empty, are reported by userId; the rest are reported by snsId. Both carry the chosen reason and
 * the typed message.
 */
package app.ui.support

import app.model.SnsType

suspend fun reportSubmit(holder: ReportFragment) {
    val sns = holder.args.snsItem
    val userId = when (sns.snsType) {
        SnsType.PROFILE -> sns.userId
        else -> {
            val snsId = sns.snsId
            if (!snsId.isNullOrEmpty()) {
                holder.viewModel.reportSns(
                    id = snsId.toString(),
                    type = 2,
                    categoryId = holder.reason,
                    reportMessage = holder.binding.reasonInput.text.toString()
                )
                // Returning here skips the user report below, so exactly one report is sent.
                return
            } else {
                sns.userId
            }
        }
    }
    holder.viewModel.reportSns(
        id = userId.toString(),
        type = 1,
        categoryId = holder.reason,
        reportMessage = holder.binding.reasonInput.text.toString()
    )
}

/** Sends the report of [id] ([type] 1 a user, 2 a post); the outcome arrives on reportResult. */
suspend fun com.zensavio.dope_f.ui.viewmodel.ReportViewModel.reportSns(
    id: String, type: Int, categoryId: String, reportMessage: String
) = app.coroutine.jobs.reportSnsTask(this, id, type, categoryId, reportMessage)
