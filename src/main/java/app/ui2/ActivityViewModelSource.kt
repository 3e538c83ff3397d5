/*
 * Returns the premium event code activity's ViewModelStore when kind is 0, and its default
 * ViewModel creation extras for any other kind.
 */
package app.ui2

import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity

class ActivityViewModelSource(
    private val activity: PremiumEventCodeActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
