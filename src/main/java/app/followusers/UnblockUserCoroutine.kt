package app.followusers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel

suspend fun BlockUserViewModel.unblock(
    userId: String
) {
    isLoading.set(true)
    // Uses the same blockedUserId and blockLiveData as block, so observers handle both alike.
    blockedUserId.set(userId)
    runCatching {
        repository.unblock(
            userId
        )
    }.let { 
        blockLiveData.postValue(OnceValue(it))
    }
}
