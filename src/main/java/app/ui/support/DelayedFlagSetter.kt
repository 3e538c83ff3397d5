/*
 * Waits 3000 ms, then sets isLoading2 true; cancelling the coroutine during the wait leaves the
 * flag unchanged.
 */
package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import kotlinx.coroutines.delay

/**
 * 3秒後にフラグをtrueに変更するクラス
 * @param timeLineModel タイムラインViewModel
 */
class DelayedFlagSetter(val timeLineModel: TimeLineViewModel) {
    suspend fun run(){
        delay(3000)
        timeLineModel.isLoading2 = true
    }
}
