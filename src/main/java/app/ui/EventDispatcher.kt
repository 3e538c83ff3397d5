package app.ui

import android.os.Message
import app.ui2.BaseActivity2
import com.zensavio.dope_f.constant.Constants

/**
 * Posts the event's type code as Message.what to the shared BaseActivity2 handler, which delivers
 * it asynchronously.
 */
fun sendEvent(eventType: Constants.AppEvent){
    val msg = Message()
    msg.what = eventType.type
    BaseActivity2.handler.sendMessage(msg)
}
