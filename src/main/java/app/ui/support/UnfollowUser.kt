package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem

suspend fun TimeLineFragment2.unfollowUser(snsItem: SnsItem) {
    snsItem.userId?.let {
        getViewModel().unlikeSns(it)
    }
}
