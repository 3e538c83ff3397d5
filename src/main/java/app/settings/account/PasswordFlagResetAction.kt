package app.settings.account

import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel

/**
 * Every index clears the loading flag that the request set, so the form's button works again.
 */
internal class PasswordFlagResetAction(private val model: AuthPasswordViewModel, private val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                var ob = model.isLoading7
                ob.set(false)
            }
            else -> {
                var ob = model.isLoading7
                ob.set(false)
            }
        }
    }
}
