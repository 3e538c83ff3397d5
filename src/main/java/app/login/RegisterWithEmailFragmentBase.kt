/*
 * Hosts the email registration screen's data binding, inflated in onCreateView with the view
 * lifecycle as owner. A companion extension encrypts the email and password under one keystore
 * alias, saves both to the prefs data store, and only then navigates to email confirmation.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.RegisterEmailBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.dope_f.DopefApplication
import app.util.KeyStoreHelper
import app.util.ArgsHelper.NavArgsHelper
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.login.RegisterWithEmailFragment_
import com.zensavio.paradoxtribe.R
import java.security.KeyStore

open class RegisterWithEmailFragmentBase :
  BaseCameraFragment(R.layout.fragment_register_with_email) {

  /**
   * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: RegisterEmailBinding

  @JvmField
  var keyStore: KeyStore? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RegisterEmailBinding.inflate(inflater, container, false)

    // Lets binding expressions observe LiveData tied to the view's lifecycle rather than the
    // fragment's.
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  companion object {
    // Encrypts and stores the pending credentials, then moves on to the email confirmation.
    @JvmStatic
    suspend fun RegisterWithEmailFragment_.saveRegistrationCredentials(
      email: String,
      password: String
    ) {
      // If either encryption yields null, the function returns early, so nothing is saved and no
      // navigation happens.
      val encryptedEmail =
        KeyStoreHelper.encrypt(
          this.keyStore,
          DopefApplication.instance.getString(
            R.string.key_store_alias_login_pre_register
          ),
          email
        ) ?: return
      val encryptedPassword =
        KeyStoreHelper.encrypt(
          this.keyStore,
          DopefApplication.instance.getString(
            R.string.key_store_alias_login_pre_register
          ),
          password
        ) ?: return

      PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.LOGIN_REGISTERING_EMAIL,
        encryptedEmail
      )
      PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.LOGIN_REGISTERING_PASSWORD,
        encryptedPassword
      )

      NavArgsHelper
        .navigate(
          R.id.action_registerWithEmailFragment__to_emailConfirmFragment_, findNavController()
        )
    }
  }
}
