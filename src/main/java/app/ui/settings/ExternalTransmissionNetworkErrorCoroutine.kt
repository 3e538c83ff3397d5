/*
 * Waits one second, then reads the view model's url. Only when that url is non-null does it pass
 * the internet-connection error string and the url to NavArgsHelper.setText.
 */
package app.ui.settings

import app.ui.support.viewModel
import app.util.ArgsHelper.NavArgsHelper
import com.zensavio.dope_f.ui.fragments.settings.ExternalTransmissionFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.delay

class ExternalTransmissionNetworkErrorCoroutine(private val fragment: ExternalTransmissionFragment_) {
    suspend operator fun invoke(){
        delay(1000)
        val url = fragment.binding.viewModel?.url
        if (url != null) {
            NavArgsHelper.setText(R.string.msg_error_internet_connection, url)
        }
    }
}
