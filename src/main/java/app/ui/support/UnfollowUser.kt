package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem

suspend fun TimeLineFragment.unfollowUser(snsItem: SnsItem) {
    snsItem.userId?.let {
        viewModel.unlikeSns(it)
    }
}
