package app.followusers

import app.util.ArgsHelper.NavArgsHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel
import com.zensavio.paradoxtribe.R
import app.api.error.handleApiResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun BlockUserViewModel.fetchBlockUserList() {
    val nextPage = if (page.get() ?: 1 > 1) {
        isLoading8.set(true)
        page.get() ?: 1
    } else {
        isLoading.set(true)
        page.get() ?: 1
    }
    // Both branches request the current page. They differ only in which loading flag is raised.
    runCatching {
        snsRepository5.fetchBlockUsersList(nextPage)
    }.let {
        // Each page's rows are appended to blockedUsers, so the list grows across pages.
        it.handleApiResult(
            onSuccess = {
                it?.hasNext?.let { hasNext -> hasNextPage.set(hasNext) }
                it?.list?.forEach(blockedUsers::add)
                if (blockedUsers.isEmpty()) {
                    // Still empty after appending, so neither this page nor earlier ones had rows.
                    NavArgsHelper.setText(R.string.msg_block_no_data_found, message)
                } else {
                    message.set(null)
                    // Posts the whole accumulated list, not just the new page.
                    blockListLiveData.postValue(blockedUsers)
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
                isLoading8.set(false)
                isRefreshing.set(false)
            }
        )
    }
}

/** The list load as a coroutine block, for the view model's withContext(IO) call. */
fun blockUserListCoroutine(viewModel: BlockUserViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.fetchBlockUserList() }
