/*
 * Finds the blocked-users entry whose userId equals the view model's keyword, then passes the API
 * result to handleApiResult with three handlers for that entry (codes 0, 1 and 2) and a reset of
 * the view model's block state.
 */
package app.ui.settings

import com.zensavio.dope_f.model.json.BlockUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.BlockUsersListFragment_
import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel
import app.followusers.resetBlockState
import app.api.error.handleApiResult
import retrofit2.Response

class BlockUserLookupCoroutine(
    val vm: BlockUserViewModel,
    val resource: Any,
    val fragment: BlockUsersListFragment_
) {
    suspend fun run() {
        val searchId = vm.keyword.get()
        // Nothing happens if the keyword is null or no entry matches; if several entries share the
        // userId, the first one wins.
        if (searchId != null) {
            val iv = vm.blockedUsers.withIndex().firstOrNull { (it.value as BlockUsersResponseItemData).userId == searchId }
            if (iv != null) {
                handleApiResult(
                    resource as Result<Response<Any>>,
                    BlockUsersResultHandler(fragment, iv, 0),
                    BlockUsersResultHandler(fragment, iv, 1),
                    BlockUsersResultHandler(fragment, iv, 2),
                    { vm.resetBlockState() }
                )
            }
        }
    }
}
