/*
 * Returns the subscription activity's default view model factory, read at each call rather than at
 * construction.
 */
package app.ui2

import androidx.lifecycle.ViewModelProvider
import com.zensavio.dope_f.ui.activities.SubscriptionActivity

class SubscriptionFactoryLambda(private val activity: SubscriptionActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
