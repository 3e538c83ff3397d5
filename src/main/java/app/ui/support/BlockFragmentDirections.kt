package app.ui.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensavio.paradoxtribe.R

/** Where the block screen leads: the settings screens, once a user has been blocked. */
object BlockFragmentDirections {
    fun actionBlockFragmentToAccountSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_block_to_account_settings)
}
