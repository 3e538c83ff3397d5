/*
 * Shows one toast for each cleared mission that has text, using the mission-clear label, through a
 * hand-written coroutine body that takes a CoroutineScope. invoke builds a fresh instance through
 * create and runs invokeSuspend once directly, and that run finishes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.error

import app.date.showToast
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.MissionClearItem
import com.zensavio.paradoxtribe.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class MissionClearCoroutine(
    val missionTexts: List<MissionClearItem>,
    completion: Continuation<Any?>?
   )
    : SuspendLambda(2,completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // create copies missionTexts into a new instance bound to continuation p2; the scope p1 is
        // not stored.
        val coroutine = create(p1, p2) as MissionClearCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return MissionClearCoroutine(missionTexts, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspendCoroutineUninterceptedOrReturn  = COROUTINE_SUSPENDED
        // A failure passed in as the resume result is rethrown here, before any toast is shown.
        result.getOrThrow()
        for (item in missionTexts) {
            val missionText = item.missionText
            // Items with a null missionText are skipped, so an empty list or an all-null list
            // shows nothing.
            if (missionText != null) {
                val string = DopefApplication.instance.getString(R.string.label_mission_clear_mission, missionText)
                showToast(string)
            }

        }
        return Unit
    }
}
