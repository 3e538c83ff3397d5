/*
 * Reads the logged-in user's id and name from the preference store and builds one device-info
 * block, then builds three mail bodies from string resources. It then fades in the three contact
 * buttons and gives each one a ContactMailClickListener with its body and a type code. If either
 * stored value is null or empty, nothing is built or wired, so the buttons keep the state the
 * layout gives them.
 */
package app.ui.settings

import android.os.Build
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.settings.ContactFragment_
import com.zensavio.paradoxtribe.R
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.DopefApplication

class ContactInfoLoaderCoroutine(val fragment: ContactFragment_) {
    suspend fun run() {
        val userId = PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_USER_ID, "")
        val userName = PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_USER_NAME, "")
        if (userName != null && userName.isNotEmpty() && userId != null && userId.isNotEmpty()) {
            // Formats the device info once and embeds it in all three bodies; the arguments fill
            // the resource's placeholders in this order: user id, name, the fixed version string,
            // device model and platform label.
            val deviceInfo = DopefApplication.instance.getString(
                R.string.label_setting_contact_body_device_info,
                userId,
                userName,
                "3.4.2",
                Build.MODEL,
                DopefApplication.instance.getString(R.string.label_android)
            )
            // All three bodies use the same template and differ only in the heading string passed
            // as the first argument.
            val opinions = DopefApplication.instance.getString(
                R.string.label_setting_contact_body,
                DopefApplication.instance.getString(R.string.label_setting_contact_body_opinions),
                deviceInfo
            )
            val bug = DopefApplication.instance.getString(
                R.string.label_setting_contact_body,
                DopefApplication.instance.getString(R.string.label_setting_contact_body_bug),
                deviceInfo
            )
            val others = DopefApplication.instance.getString(
                R.string.label_setting_contact_body,
                DopefApplication.instance.getString(R.string.label_setting_contact_body_others),
                deviceInfo
            )
            // Codes 0, 1 and 2 match the branches in ContactMailClickListener, which uses them to
            // pick the mail title.
            fragment.binding.btnOpinions.fadeIn()
            fragment.binding.btnOpinions.setDebouncedClickListener(ContactMailClickListener(fragment, opinions, 0))

            fragment.binding.btnBugReport.fadeIn()
            fragment.binding.btnBugReport.setDebouncedClickListener(ContactMailClickListener(fragment, bug, 1))

            fragment.binding.btnOthers.fadeIn()
            fragment.binding.btnOthers.setDebouncedClickListener(ContactMailClickListener(fragment, others, 2))
        }
    }
}
