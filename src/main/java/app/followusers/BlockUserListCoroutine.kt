package app.followusers

import app.util.ArgsHelper.NavArgsHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel
import com.zensavio.paradoxtribe.R
import app.api.error.handleApiResult

internal suspend fun BlockUserViewModel.fetchBlockUserList() {
    val nextPage = if (page.get() ?: 1 > 1) {
        isLoadingMore.set(true)
        page.get() ?: 1
    } else {
        isLoading.set(true)
        page.get() ?: 1
    }
    // Both branches request the current page. They differ only in which loading flag is raised.
    runCatching {
        repository.fetchBlockUsersList(nextPage)
    }.let {
        // Each page's rows are appended to blockUsers, so the list grows across pages.
        it.handleApiResult(
            onSuccess = {
                it?.hasNext?.let { hasNext -> hasNextPage.set(hasNext) }
                it?.list?.forEach(blockUsers::add)
                if (blockUsers.isEmpty()) {
                    // Still empty after appending, so neither this page nor earlier ones had rows.
                    NavArgsHelper.setText(R.string.msg_block_no_data_found, message)
                } else {
                    message.set(null)
                    // Posts the whole accumulated list, not just the new page.
                    listLiveData.postValue(blockUsers)
                }
            },
            onApiError = {
                message.set(it.message)
                // step back to the page that failed to load
                if (page.get() ?: 1 > 1) {
                    page.set((page.get() ?: 1) - 1)
                }
            },
            onCommError = {
                message.set(it.userMessage)
                // step back to the page that failed to load
                if (page.get() ?: 1 > 1) {
                    page.set((page.get() ?: 1) - 1)
                }
            },
            onFinally = {
                isLoading.set(false)
                isLoadingMore.set(false)
                finishedLiveData.postValue(false)
            }
        )
    }
}
