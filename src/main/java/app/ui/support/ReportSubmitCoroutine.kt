package app.ui.support

import app.model.SnsType

suspend fun reportSubmit(holder: ReportFragment) {
    val sns = holder.args.snsItem
    // Profiles are reported by user ID as type 1. Posts with an snsId are reported as type 2.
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
                // Returning here keeps the post from also being reported by user ID.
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
