/*
 * Callback that branches on kind. Kind 0 treats its argument as an OnBackPressedCallback and calls
 * finishActivityWithToRightAnim. Any other kind casts it to an API Result and passes it to
 * handleApiResult with a ReceivableTabsUpdater.
 */
package app.mission

import androidx.activity.OnBackPressedCallback
import com.zensavio.dope_f.ui.fragments.mission.MissionFragment_
import app.api.error.handleApiResult
import retrofit2.Response

class MissionFragmentLambda(private val payload: MissionFragment_, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                p1 as OnBackPressedCallback
                payload.finishActivityWithToRightAnim()
            }
            else -> {
                val result = p1 as Result<Response<Any>>
                handleApiResult(result, ReceivableTabsUpdater(payload))
            }
        }
    }
}
