/*
 * A click callback that passes a tap to the owner's item listener only when the shared start value
 * is below the shared end value, and then zeroes both.
 */
package app.feed

import android.view.View
import kotlinx.coroutines.runBlocking
import com.zensavio.autolink.AutoLinkEvent
import kotlin.jvm.internal.Ref

class ScrollClickHandler(
    private val startRef: Ref.IntRef,
    private val endRef: Ref.IntRef,
    private val owner: SnsAdapterBase,
    private val holder: AutoLinkEvent
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        runBlocking {
            val startValue = startRef.element
            val endValue = endRef.element
            if (startValue < endValue) {
                val listener = owner.getSnsListItemClickListener()
                listener.onAction(view, holder)
                // After the reset, 0 < 0 fails. For example, refs of 3 and 8 fire once, and a
                // repeat tap is ignored until both are set again.
                startRef.element = 0
                endRef.element = 0
            }
        }
    }
}
