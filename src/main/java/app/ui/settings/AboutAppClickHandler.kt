/*
 * Handles clicks on the about-app screen's entries, picking one of four navigation targets by
 * caseIndex. Cases 0 and 2 go through ArgsHelper.navigate with a navigation action id. Case 1 and
 * every other value navigate with a generated action that carries a link read from string
 * resources. All cases share the fragment's clickLocked flag: a first click sets it and navigates,
 * and a click that arrives while it is set only clears it.
 */
package app.ui.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.ArgsHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.settings.AboutAppFragment_
import com.zensavio.paradoxtribe.R

internal class AboutAppClickHandler(
    private val fragment: AboutAppFragment_,
    private val caseIndex: Int
) : (View) -> Unit {
    override operator fun invoke(view: View): Unit = when (caseIndex) {
        // A click while locked does not navigate; it only clears the flag, so the click after it
        // navigates again.
        0 -> if (!fragment.clickLocked) {
            fragment.clickLocked = true
            ArgsHelper.navigate(R.id.action_aboutAppFragment__to_contactFragment_, fragment.findNavController())
        } else {
            fragment.clickLocked = false
        }
        1 -> if (!fragment.clickLocked) {
            fragment.clickLocked = true
            val link = DopefApplication.instance.getString(R.string.url_dope_policy)
            fragment.findNavController()
                .navigate(
                    ActionAboutAppFragmentToPrivacyPolicyFragment(link)
                )
        } else {
            fragment.clickLocked = false
        }
        2 -> if (!fragment.clickLocked) {
            fragment.clickLocked = true
            ArgsHelper.navigate(R.id.action_aboutAppFragment__to_FAQFragment_, fragment.findNavController())
        } else {
            fragment.clickLocked = false
        }
        else -> if (!fragment.clickLocked) {
            fragment.clickLocked = true
            val link =
                DopefApplication.instance.getString(R.string.url_dope_premium_terms_of_service)
            fragment.findNavController()
                .navigate(
                    ActionAboutAppFragmentToPremiumPolicyFragment(link)
                )
        } else {
            fragment.clickLocked = false
        }
    }
}
