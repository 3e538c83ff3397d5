package app.ui2

import com.zensavio.dope_f.ui.activities.SubscriptionActivity

class SubscriptionActivityLambda(
    val activity: SubscriptionActivity,
    val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 to 2 launch a coroutine and return Unit. Kind 3 and above return a value read from
     * the activity, so callers must cast the result.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                N3.F.u(
                    N3.F.b(N3.N_2.b),
                    null,
                    0,
                    TrademarkCoroutine(activity, null),
                    3,
                )
                Unit
            }
            1 -> {
                N3.F.u(
                    N3.F.b(N3.N_2.b),
                    null,
                    0,
                    TermsOfServiceCoroutine(activity, null),
                    3,
                )
                Unit
            }
            2 -> {
                N3.F.u(
                    N3.F.b(N3.N_2.b),
                    null,
                    0,
                    PolicyCoroutine(activity, null),
                    3,
                )
                Unit
            }
            // Gives false when the extra is absent.
            3 -> activity.intent.getBooleanExtra("isTransitionFromProfile", false)
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
