package app.followusers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel

suspend fun BlockUserViewModel.block(
    userId: String
) {
    isLoading.set(true)
    // Set before the request so the pending user is known while it runs. resetBlockState clears
    // it.
    keyword.set(userId)
    runCatching {
        snsRepository5.block(
            userId
        )
    }.let { 
        blockResultLiveData.postValue(OnceValue(it))
    }
}

// Clears the loading flag and the id of the user being blocked or unblocked
internal fun BlockUserViewModel.resetBlockState() {
    isLoading.set(false)
    keyword.set(null)
}
