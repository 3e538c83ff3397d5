/*
 * Runs one of three actions on any dialog button press, chosen by the kind fixed at construction:
 * a forced logout from the timeline screen, finishing the host activity, or a forced logout from
 * settings that also deletes the messaging token.
 */
package app.ui.support

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.zensavio.dope_f.service.CustomFirebaseMessagingService
import com.zensavio.dope_f.ui.fragments.settings.SettingFragment_
import com.zensavio.dope_f.ui.viewmodel.setting.SettingViewModel
import com.google.firebase.messaging.FirebaseMessaging

/**
 * kind ごとに処理を切り替えるダイアログのクリックリスナー
 */
class DialogClickListener(private val target: Any, val kind: Int) : DialogInterface.OnClickListener{
    /**
     * Neither the dialog nor the button index is read, so every button wired to this listener acts
     * the same.
     */
    override fun onClick(
        p0: DialogInterface?,
        p1: Int
    ) {
        // kind 0 expects a TimeLineFragment, 1 expects a Fragment, and any other value expects
        // a SettingFragment_. A mismatched target throws ClassCastException.
        when(kind){
            0 -> {
                val fragment = (target as TimeLineFragment)
                app.session.forceLogout(
                    fragment.requireActivity(),
                        fragment.viewModel
                )
            }
            1 -> {
                (target as Fragment).activity?.finish()
            }
            else -> {
                val fragment = target as SettingFragment_
                app.session.forceLogout(
                    fragment.requireActivity(),
                    fragment.binding.viewModel as SettingViewModel
                )
                CustomFirebaseMessagingService()
                // Token deletion is started after logout, and its completion is not awaited.
                FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { }
            }
        }
    }
}
