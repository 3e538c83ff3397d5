package app.ui

import android.os.Message
import app.ui2.BaseComposeActivity
import com.zensavio.dope_f.constant.Constants

/**
 * Posts the event's type code as Message.what to the shared BaseComposeActivity handler, which delivers
 * it asynchronously.
 */
fun sendEvent(eventType: Constants.AppEvent){
    val msg = Message()
    msg.what = eventType.type
    BaseComposeActivity.handler!!.sendMessage(msg)
}
