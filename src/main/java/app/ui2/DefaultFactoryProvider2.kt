/*
 * Supplier that returns the activity's default ViewModel factory, read on each call rather than at
 * construction.
 */
package app.ui2

import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider2(private val baseComposeActivity: BaseComposeActivity):()-> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return baseComposeActivity.defaultViewModelProviderFactory
    }
}
