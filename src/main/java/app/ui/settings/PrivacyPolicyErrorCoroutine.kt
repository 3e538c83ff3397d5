/*
 * Waits one second, then passes the internet-connection error string resource and the view model's
 * url to NavArgsHelper.setText, skipping this when url is null.
 */
package app.ui.settings

import app.util.ArgsHelper.NavArgsHelper

import com.zensavio.dope_f.ui.fragments.settings.PrivacyPolicyFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.delay

suspend fun PrivacyPolicyFragment_.privacyPolicyErrorCoroutine(){
    delay(1_000)
    binding.viewModel?.url?.let {
        NavArgsHelper.setText(
            R.string.msg_error_internet_connection,
            it
        )
    }
}
