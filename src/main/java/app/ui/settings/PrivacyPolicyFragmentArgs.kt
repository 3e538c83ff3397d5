package app.ui.settings

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util.ArgsHelper.NavArgsHelper

/**
 * Arguments of the privacy-policy and premium-terms screens: the document path under the asset
 * domain, written under "uri" by the about screen's actions.
 */
data class PrivacyPolicyFragmentArgs(
    val uri: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyPolicyFragmentArgs {
            if (!NavArgsHelper.hasArgument(bundle, "bundle", PrivacyPolicyFragmentArgs::class.java, "uri")) {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            val uri = bundle.getString("uri")
            requireNotNull(uri) { "Argument \"uri\" is marked as non-null but was passed a null value." }
            return PrivacyPolicyFragmentArgs(uri)
        }
    }
}
