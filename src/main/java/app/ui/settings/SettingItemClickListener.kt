package app.ui.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zensavio.dope_f.constant.Constants
import com.zensavio.paradoxtribe.R

/**
 * Click on a settings row: the row's tag holds its SettingType title, which picks the screen of
 * the settings graph to open. Section headers have no listener.
 */
class SettingItemClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val destination = when (Constants.SettingType.values().find { it.title == view.tag }) {
            Constants.SettingType.ACCOUNT -> R.id.accountChangeFragment_
            Constants.SettingType.NOTIFICATION -> R.id.notificationSettingFragment_
            Constants.SettingType.SNS -> R.id.snsSettingFragment_
            Constants.SettingType.FOLLOW_USERS -> R.id.followUsersListFragment_
            Constants.SettingType.BLOCK_USERS -> R.id.blockUsersListFragment_
            Constants.SettingType.FAQ -> R.id.FAQFragment_
            Constants.SettingType.CONTACT -> R.id.contactFragment_
            Constants.SettingType.ABOUT_APP -> R.id.aboutAppFragment_
            Constants.SettingType.EXTERNAL_TRANSMISSION -> R.id.externalTransmissionFragment_
            Constants.SettingType.USER_DELETE -> R.id.userDeleteFragment_
            else -> return
        }
        fragment.findNavController().navigate(destination)
    }
}
