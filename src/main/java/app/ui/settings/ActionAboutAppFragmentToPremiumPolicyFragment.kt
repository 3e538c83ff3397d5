/*
 * Navigation action from the about-app screen to the premium policy screen; each read of arguments
 * builds a new Bundle holding uri under the "uri" key.
 */
package app.ui.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensavio.paradoxtribe.R

data class ActionAboutAppFragmentToPremiumPolicyFragment(val uri: String) : NavDirections {
    override val actionId: Int = R.id.action_aboutAppFragment_to_premiumPolicyFragment_

    override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putString("uri", uri)
        return result
    }
}
