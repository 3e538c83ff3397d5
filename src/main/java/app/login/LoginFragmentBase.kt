/*
 * Hosts the login screen's binding and the shared login helpers. onCreate copies a navigation
 * argument into autoLogin, and onCreateView inflates the binding from which every companion helper
 * later reads the view model. observeLoginResult passes an API result to its handlers.
 * saveCredentialsAndNavigate stores the user id, the name and the encrypted secrets, then either
 * opens the main activity or moves to initial setup. resetLoginState reverses the loading state
 * and clears the access token.
 */
package app.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.LoginBinding
import app.ui.support.BaseCameraFragment
import app.util.KeyStoreHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel
import app.api.error.handleApiResult
import retrofit2.Response

open class LoginFragmentBase : BaseCameraFragment(R.layout.fragment_login) {

    protected val navArgs by navArgs<LoginFragmentArgs>()

    lateinit var binding: LoginBinding

    /**
     * Set from the navigation argument in onCreate, so it is only meaningful after that callback
     * has run.
     */
    var autoLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoLogin = navArgs.isAfterSelectNickName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoginBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets the layout's data-bound fields follow the fragment's
        // view rather than the fragment itself.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any coroutines still running in this view's scope so that they cannot touch the
        // binding after the view is gone.
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    companion object {

        /**
         * Does nothing when the binding has no view model. The result is cast unchecked to
         * Result<Response<Any>>. Two LoginResultHandler instances are built with their first two
         * arguments in swapped order, plus a LoginFragmentHandler with id 0.
         */
        fun observeLoginResult(fragment: LoginFragment_, result: Any?, isSnsLogin: Boolean) {
            fragment.binding.viewModel?.let { model ->
                handleApiResult(
                    result as Result<Response<Any>>,
                    LoginResultHandler(model, isSnsLogin, fragment),
                    LoginResultHandler(isSnsLogin, model, fragment),
                    LoginFragmentHandler(fragment, 0)
                )
            }
        }

        @JvmStatic
        suspend fun saveCredentialsAndNavigate(
            fragment: LoginFragment_,
            rememberMe: Boolean,
            userName: String
        ) {
            // Any missing view model, email or user id ends the method before anything is saved or
            // navigated. Password and auth code may be null and only skip the encryption block.
            val model = fragment.binding.viewModel ?: return
            val email = model.email?.get() ?: return
            val password = model.password?.get()
            val token = model.authCode?.get()
            val userId = model.userIdText?.get() ?: return

            val keyAlias =
                DopefApplication.instance.getString(R.string.key_store_alias_home)

            val secretKey = KeyStoreHelper.getKeyStore(keyAlias)

            // The access token is updated from the email before the preferences writes below.
            RetrofitClient.updateAccessToken(email, true)

            PrefsDataStoreRepository.save(PrefsDataStoreRepository.LOGIN_USER_ID, userId)
            PrefsDataStoreRepository.save(PrefsDataStoreRepository.LOGIN_USER_NAME, userName)

            // パスワード
            if (password != null && token != null) {
                val encryptedEmail = KeyStoreHelper.encrypt(
                    secretKey,
                    DopefApplication.instance.getString(R.string.key_store_alias_home),
                    password
                ) ?: return

                val encryptedPassword = KeyStoreHelper.encrypt(
                    secretKey,
                    DopefApplication.instance.getString(R.string.key_store_alias_home),
                    token
                ) ?: return

                PrefsDataStoreRepository.save(
                    PrefsDataStoreRepository.EMAIL,
                    encryptedEmail
                )
                PrefsDataStoreRepository.save(
                    PrefsDataStoreRepository.PASSWORD,
                    encryptedPassword
                )
            }

            // rememberMe true replaces the login task with MainActivity_ by finishing the current
            // activity. The false path, used by autoSignInCoroutine, records the nickname and
            // stays in the navigation graph.
            if (rememberMe) {
                val activity = fragment.requireActivity()
                val intent = Intent(activity, MainActivity_::class.java)
                fragment.startActivity(intent)
                activity.finish()
            } else {
                PrefsDataStoreRepository.save(
                    PrefsDataStoreRepository.LOGIN_REGISTERING_NICKNAME, userName
                )

                // 初期設定を行う。
                fragment.findNavController()
                    .navigate(R.id.action_loginFragment__to_selectFavoriteArtistFragment_)
            }
        }

        /**
         * Re-enables the login button and clears the loading flag, user name, email and user id.
         * Password and auth code are left untouched.
         */
        fun resetLoginState(fragment: LoginFragmentBase) {
            fragment.binding.btnLogin.isEnabled = true
            fragment.binding.viewModel?.apply {
                isLoading.set(false)
                userName.set(null)
                email.set(null)
                userIdText.set(null)
            }

            // Uses an empty string, so no access token remains set after a reset.
            RetrofitClient.updateAccessToken("")
        }
    }
}
