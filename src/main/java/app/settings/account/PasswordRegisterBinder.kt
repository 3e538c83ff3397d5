/*
 * One Function1 that picks its work by index. Index 0 takes a one-shot API result and passes it to
 * handleApiResult with three PasswordRegisterCallback instances and a loading-flag reset. Index 1
 * puts a debounced click listener on a link in an AutoLinkTextView. Index 2 and every other index
 * unlock a Mutex. The meaning of target and extra depends on the index, and both are cast without
 * checks, so a wrong pairing throws ClassCastException.
 */
package app.settings.account

import com.zensavio.autolink.AutoLinkEvent
import app.date.OnceValue
import app.feed.ScrollClickHandler
import app.feed.SnsAdapterBase
import app.ui.setDebouncedClickListener
import com.zensavio.autolink.AutoLinkTextView
import com.zensavio.dope_f.model.json.CommonPaschResponse
import com.zensavio.dope_f.ui.fragments.settings.auth.PasswordRegisterFragment_
import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import app.api.error.handleApiResult
import retrofit2.Response

internal class PasswordRegisterBinder(private val index: Int, private val target: Any, private val extra: Any) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (index) {
            0 -> {
                // If consume() returns null, nothing is handled.
                val ave = (event as OnceValue<*>?)?.consume() as Result<Response<CommonPaschResponse>>?
                if (ave != null) {
                    // Callback indices 1, 2 and 3 cast their value to CommonPaschResponse?,
                    // ApiErrorResult and ApiError, in that order.
                    handleApiResult(
                        ave,
                        PasswordRegisterCallback(target as PasswordRegisterFragment_, 1),
                        PasswordRegisterCallback(target as PasswordRegisterFragment_, 2),
                        PasswordRegisterCallback(target as PasswordRegisterFragment_, 3),
                        PasswordFlagResetAction(extra as AuthPasswordViewModel, 1)
                    )
                }
            }
            1 -> {
                val ave = event as AutoLinkEvent
                // The IntRef boxes hold the link's start and end offsets for ScrollClickHandler.
                val start = Ref.IntRef()
                start.element = ave.start
                val end = Ref.IntRef()
                end.element = ave.end
                (target as AutoLinkTextView).setDebouncedClickListener(ScrollClickHandler(start, end, extra as SnsAdapterBase, ave))
            }
            2 -> {
                val cause = event as Throwable
                // The mutex is unlocked for the owner the cancelled waiter held.
                (target as Mutex).unlock(extra)
            }
            else -> {
                // Same unlock as index 2.
                val cause = event as Throwable
                (target as Mutex).unlock(extra)
            }
        }
    }
}
