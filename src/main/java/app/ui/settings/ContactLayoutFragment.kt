/*
 * Base fragment for the contact screen. It inflates its layout through data binding tied to the
 * view lifecycle and offers a shared helper that hands a prepared plain-text mail to whichever app
 * handles sending.
 */
package app.ui.settings

import android.content.Intent
import app.databinding.ButtonRowBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.dope_f.ui.fragments.settings.ContactFragment_
import com.zensavio.paradoxtribe.R

open class ContactLayoutFragment : BaseCameraFragment(R.layout.fragment_contact) {
    lateinit var binding: ButtonRowBinding

    companion object {
        /**
         * Builds an ACTION_SEND intent with one fixed recipient, the given subject and the given
         * body; startActivity throws ActivityNotFoundException if no installed app can handle it.
         */
        fun sendEmail(fragment: ContactFragment_, title: String, body: String) {
            val email = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@contact.example"))
                putExtra(Intent.EXTRA_SUBJECT, title)
                putExtra(Intent.EXTRA_TEXT, body)
            }
            fragment.startActivity(email)
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater, R.layout.fragment_contact, container, false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

}
