package app.followusers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel

suspend fun BlockUserViewModel.unblock(
    userId: String
) {
    isLoading.set(true)
    // Uses the same keyword and blockResultLiveData as block, so observers handle both alike.
    keyword.set(userId)
    runCatching {
        snsRepository5.unblock(
            userId
        )
    }.let { 
        blockResultLiveData.postValue(OnceValue(it))
    }
}
