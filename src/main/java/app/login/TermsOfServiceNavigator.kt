/*
 * Click handler that navigates to the terms-of-service screen using the NavController found from
 * the clicked view.
 */
package app.login

import android.view.View
import androidx.navigation.findNavController
import com.zensavio.paradoxtribe.R

object TermsOfServiceNavigator : (View) -> Unit {
    override fun invoke(p1: View) {
        p1.findNavController()
            .navigate(R.id.action_loginFragment_to_termsOfServiceFragment_)
    }
}
