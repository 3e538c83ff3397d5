/*
 * Click handler for the contact buttons. The type code picks a heading, which is formatted into
 * the shared mail-title resource. The body passed in, together with that title, goes to
 * ContactLayoutFragment.sendEmail.
 */
package app.ui.settings

import android.view.View
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.settings.ContactFragment_
import com.zensavio.paradoxtribe.R

class ContactMailClickListener(
    val fragment: ContactFragment_,
    val body: String,
    val type: Int,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Type 0 uses the opinions heading and type 1 the bug heading; the body stays the one
        // given at construction whatever the type.
        when (type) {
            0 -> {
                val title = DopefApplication.instance.getString(
                    R.string.label_setting_contact_mail_title,
                    DopefApplication.instance.getString(R.string.label_setting_contact_btn_text_opinions)
                )
                ContactLayoutFragment.sendEmail(fragment, title, body)
            }
            1 -> {
                val title = DopefApplication.instance.getString(
                    R.string.label_setting_contact_mail_title,
                    DopefApplication.instance.getString(R.string.label_setting_contact_btn_text_bug)
                )
                ContactLayoutFragment.sendEmail(fragment, title, body)
            }
            else -> {
                val title = DopefApplication.instance.getString(
                    R.string.label_setting_contact_mail_title,
                    DopefApplication.instance.getString(R.string.label_contact)
                )
                ContactLayoutFragment.sendEmail(fragment, title, body)
            }
        }
    }
}
