/*
 * Supplies the premium event code activity's default ViewModel factory, read from the activity on
 * each invocation.
 */
package app.ui2

import androidx.lifecycle.ViewModelProvider
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity

class PremiumEventFactoryProvider(
    private val activity: PremiumEventCodeActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
