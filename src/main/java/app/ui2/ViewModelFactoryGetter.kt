/*
 * Function object that returns the given activity's default ViewModel provider factory each time
 * it is invoked.
 */
package app.ui2

import androidx.lifecycle.ViewModelProvider
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity

class ViewModelFactoryGetter(
    val activity: InAppBrowserActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
