/*
 * Invoked as a no-argument callback, sets the shared flag to false, then sends the account-ban app
 * event.
 */
package app.api.error

import app.ui.sendEvent
import com.zensavio.dope_f.constant.Constants
import kotlin.jvm.internal.Ref

class AccountBanAction(val flag: Ref.BooleanRef) : () -> Unit {

    override fun invoke() {
        flag.element = false
        sendEvent(Constants.AppEvent.ACCOUNT_BAN)
    }
}
