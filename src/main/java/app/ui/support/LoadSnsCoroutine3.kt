/*
 * Loads one post's detail by reading snsId from the CommentFragment's nav args and calling
 * loadSnsDetail on Dispatchers.IO, suspending until it returns.
 */
package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//投稿を読み込み
class LoadSnsCoroutine3 (private val viewModel: SnsViewModel, private val userId : Long?,
                         private val detail : CommentFragment) {

    suspend fun load() {
        // Throws a NullPointerException if snsId is null, before any IO work begins.
        val snsId = detail.navArgs.snsItem.snsId!!
        //Background処理のIOで呼び出し
        withContext(
            Dispatchers.IO,
            { viewModel.loadSnsDetail(userId, snsId) }
        )
    }
}
