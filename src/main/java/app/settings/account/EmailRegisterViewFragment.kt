/*
 * Provides a data-bound fragment for the email registration layout. onCreateView inflates the
 * binding, ties it to the view lifecycle and keeps it in a public lateinit field, which must not
 * be read before onCreateView runs.
 */
package app.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AuthEmailBinding3
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

open class EmailRegisterViewFragment : BaseCameraFragment(R.layout.fragment_email_register) {

    lateinit var binding: AuthEmailBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = AuthEmailBinding3.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
