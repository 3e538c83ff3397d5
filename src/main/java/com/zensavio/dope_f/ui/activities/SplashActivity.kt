/*
 * Shows the splash layout, works out which notification, if any, launched the app, and passes the
 * result to splashLoginRedirect on the main dispatcher. A google.message_id extra marks a launch
 * from a push message; on that path the three notification strings are read straight from the
 * extras. Every other launch reads a serialized NotificationArgsItem from the
 * LAUNCH_BY_NOTIFICATION extra, and the result may be null.
 */
package com.zensavio.dope_f.ui.activities

import androidx.databinding.ViewDataBinding
import app.databinding.ImageValueBinding
import kotlinx.coroutines.launch
import app.ui2.BindingActivity
import app.ui2.splashLoginRedirect
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.NotificationArgsItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.zensavio.dope_f.DopefApplication

/**
* スプラッシュ画面クラス
*
* @constructor Create empty Splash activity
*/
open class SplashActivity : BindingActivity<ViewDataBinding>(R.layout.activity_splash) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bound value is derived from the screen width; for example, a width of 900 gives 900
        // × 0.91 × 20 / 9, about 1820, truncated by toInt.
        DataBindingUtil.setContentView<ImageValueBinding>(this, R.layout.activity_splash).let {
            it.value = (DopefApplication.instance.screenWidth * 0.91 * 20 / 9).toInt()
        }
        /** プッシュ通知からの起動用情報 */
        var notificationArgsItem: NotificationArgsItem? = null
        if (intent.extras != null) {
            // Only the presence of this key decides between the push-message path and the
            // serialized-extra path.
            if (intent.extras!!.keySet().contains("google.message_id")) {
                /** パラメータ情報 */
                val key1 = intent.extras!!.keySet().firstOrNull {
                    it == "notification_param"
                }
                val param = if (key1 != null) {
                    intent.extras!!.getString(key1)
                } else {
                    null
                }
                /** 通知種別 */
                val key2 = intent.extras!!.keySet().firstOrNull {
                    it == "notification_type"
                }
                val type = if (key2 != null) {
                    intent.extras!!.getString(key2)
                } else {
                    null
                }
                /** 通知メッセージ識別情報 */
                val key3 = intent.extras!!.keySet().firstOrNull {
                    it == "notification_message_type"
                }
                val messageType = if (key3 != null) {
                    intent.extras!!.getString(key3)
                } else {
                    null
                }
                // The fourth argument is always null on this path, and param is wrapped in SnsItem
                // even when it is null.
                notificationArgsItem = NotificationArgsItem(type, SnsItem(param), messageType, null)
            } else {
                // The cast yields null when the extra is absent, and throws if the extra holds
                // another type.
                notificationArgsItem =
                    intent.getSerializableExtra(Constants.IntentArgs.LAUNCH_BY_NOTIFICATION.type) as NotificationArgsItem?
            }
        } else {
            // Without any extras, this reads the same serialized extra as the non-push branch
            // above.
            notificationArgsItem =
                intent.getSerializableExtra(Constants.IntentArgs.LAUNCH_BY_NOTIFICATION.type) as NotificationArgsItem?
        }
        // The scope is a fresh main-thread scope rather than lifecycleScope, so the redirect is
        // not cancelled when this activity is destroyed.
        CoroutineScope(Dispatchers.Main).launch {
            splashLoginRedirect(this@SplashActivity, notificationArgsItem)
        }
    }
}
