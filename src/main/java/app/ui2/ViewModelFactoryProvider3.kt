/*
 * Returns the activity's own default ViewModelProvider.Factory each time it is invoked.
 */
package app.ui2

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider3(
    private val baseActivity2: BaseComposeActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return baseActivity2.defaultViewModelProviderFactory
    }
}
