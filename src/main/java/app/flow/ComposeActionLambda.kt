package app.flow

import android.app.Dialog
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.point.handlers.AwaAuthWebViewClient
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * inputVarI picks the behaviour, and inputVarB must have the type that branch casts to, or the
 * cast throws.
 */
class ComposeActionLambda(val inputVarB: Any, val inputVarI: Int) :
    Function2<Any?, Any?, Any?> {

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

                // A missing key gives null, so any non-Job element whose key is absent counts as a
                // mismatch.
                val expectedElement =
                    (inputVarB as PointVoteCoroutine).context[key]

                val result: Int

                if (key == Job) {

                    val expectedJob =
                        expectedElement as Job?

                    val leaf =
                        (element as Job).let { job ->
                            var current: Job? = job

                            // The walk climbs through r_2 jobs and stops at the expected job, at
                            // null, or at the first job of another type.
                            while (
                                current != null &&
                                current != expectedJob &&
                                current is kotlinx.coroutines.internal.r_2
                            ) {
                                current = current.w()?.parent
                            }

                            current
                        }

                    // This throws whenever the walk ends anywhere but the expected job, including
                    // when only one of the two is null.
                    if (leaf != expectedJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $leaf, expected child of $expectedJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }

                    // When both are null the check passes, but nothing is added to the count.
                    result =
                        if (expectedJob != null) acc + 1 else acc

                } else {
                    result =
                        if (element !== expectedElement) {
                            // MIN_VALUE poisons the sum, so the folded total cannot equal a plain
                            // element count.
                            Integer.MIN_VALUE
                        } else {
                            acc + 1
                        }
                }

                result
            }

            /*  =========================
                  LAMBDA #1
                ========================= */
            1 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // Skip only when the masked change bits equal 2 and the composer allows skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Start and end are both guarded by the trace check, so each end pairs with a
                    // start.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -117239111,
                            changed,
                            -1,
                            "com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity.onCreate.<anonymous> (PremiumEventCodeActivity.kt:87)"
                        )
                    }
                    (inputVarB as PremiumEventCodeActivity).NestedScrollMainLayout(composer, 8)
                    // Keep this paired with the start above when editing the call in between.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }


            /*  =========================
                  LAMBDA #2
                ========================= */
            2 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -993360609,
                            changed,
                            -1,
                            "com.zensavio.dope_f.ui.activities.SubscriptionActivity.onCreate.<anonymous> (SubscriptionActivity.kt:114)"
                        )
                    }
                    (inputVarB as SubscriptionActivity).MainLayout(composer, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }


            /*  =========================
                  AWA AUTH WEB VIEW CLIENT
                ========================= */
            else -> {
                // Any inputVarI other than 0, 1 or 2 lands here and returns the new client.
                val dialog = first as Dialog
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
