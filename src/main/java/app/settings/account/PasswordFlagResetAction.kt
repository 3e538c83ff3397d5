package app.settings.account

import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel

/**
 * Every index clears the submitting flag to false, because both branches do the same thing.
 */
internal class PasswordFlagResetAction(private val model: AuthPasswordViewModel, private val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                var ob = model.isSubmitting
                ob.set(false)
            }
            else -> {
                var ob = model.isSubmitting
                ob.set(false)
            }
        }
    }
}
