/*
 * Reads the stored purchase flag, passing false as the second argument, and writes the result into
 * isLoading2 on the comment fragment's view model.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.CommentFragment_

suspend fun commentPurchaseCoroutine(fragment: CommentFragment_) {
    // 購入済みフラグを読み込んで ViewModel に反映
    val viewModel = fragment.viewModel
    viewModel.isLoading2 =
        PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_PURCHASED, false)
}
