/*
 * Acts as one of several callbacks chosen by the integer kind inputVarI, with inputVarB as the
 * object that kind works on. Kinds 1 and 2 draw a screen layout through Content. Through invoke,
 * kind 0 folds an emitting coroutine context element by element against the context held in
 * inputVarB, and other kinds build an AwaAuthWebViewClient for a PointFragment. The kind must
 * match the type of inputVarB, because a mismatch fails its cast with ClassCastException.
 */
package app.flow

import android.app.Dialog
import android.webkit.WebView
import androidx.compose.runtime.Composable
import app.point.handlers.AwaAuthWebViewClient
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

class ComposeActionLambda(val inputVarB: Any, val inputVarI: Int) :
    Function2<Any?, Any?, Any?> {

    /** Screen content set by onCreate: 1 the premium event code screen, 2 the subscription screen. */
    @Composable
    fun Content() {
        // There is no else branch, so any other kind draws nothing.
        when (inputVarI) {
            1 -> (inputVarB as PremiumEventCodeActivity).NestedScrollMainLayout()
            2 -> (inputVarB as SubscriptionActivity).MainLayout()
        }
    }

    // Kind 0 is kotlinx.coroutines' own flow context check, which walks its internal scope jobs.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (inputVarI) {

            /*  =========================
                  FOLDING FUNCTION
                ========================= */
            // Counts matching context elements; the emitting job must descend from the collecting job
            0 -> {
                val acc = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key

                // Looks up the same key in the collector's context, giving null when that context
                // has no such element.
                val expectedElement =
                    (inputVarB as CoroutineContext)[key]

                val result: Int

                if (key == Job) {

                    val expectedJob =
                        expectedElement as Job?

                    val leaf =
                        (element as Job).let { job ->
                            var current: Job? = job

                            // Climbs past ScopeCoroutine wrappers so that emitting inside a scope
                            // opened under the collector's job still reaches that job; the climb
                            // stops at the expected job, at a job that is not a ScopeCoroutine, or
                            // when there is no parent.
                            while (
                                current != null &&
                                current != expectedJob &&
                                current is kotlinx.coroutines.internal.ScopeCoroutine<*>
                            ) {
                                current = current.parentHandle?.parent
                            }

                            current
                        }

                    // For example, emitting from a launched child stops the climb at that child,
                    // which differs from the expected job, so this throws.
                    if (leaf != expectedJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $leaf, expected child of $expectedJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }

                    // When the collector has no Job, the element is not counted.
                    result =
                        if (expectedJob != null) acc + 1 else acc

                } else {
                    result =
                        if (element !== expectedElement) {
                            // A differing element resets the sum to Integer.MIN_VALUE, so the
                            // later +1 steps leave it far below any real element count.
                            Integer.MIN_VALUE
                        } else {
                            acc + 1
                        }
                }

                result
            }

            /*  =========================
                  AWA AUTH WEB VIEW CLIENT
                ========================= */
            else -> {
                // Any inputVarI other than 0 lands here and returns the new client (1 and 2 are
                // screen content, shown through Content).
                val dialog = first as Dialog
                // The arguments arrive as dialog then web view, but the constructor takes them in
                // the order fragment, web view, dialog.
                val webView = second as WebView
                AwaAuthWebViewClient(
                    inputVarB as PointFragment,
                    webView,
                    dialog
                )
            }
        }
    }
}
