/*
 * Launches the app under Robolectric and checks that a fresh start ends on the login activity,
 * with the email and password fields present and the login button visible.
 */
package start

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.zensavio.dope_f.ui.activities.LoginActivity_
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun aNewUserGoesFromTheSplashToTheLoginScreen() {
        val screen = AppStart.launch()

        assertTrue(screen is LoginActivity_)
        // The login form is a fragment nested in the first fragment the activity hosts, and
        // first() throws if either manager has no fragment.
        val host = (screen as LoginActivity_).supportFragmentManager.fragments.first()
        val login = host.childFragmentManager.fragments.first() as LoginFragment_
        // These casts also check widget types, since a field of another type throws
        // ClassCastException.
        assertNotNull(login.binding.emailTextInput as TextInputEditText)
        assertNotNull(login.binding.passwordTextInput as TextInputEditText)
        assertEquals(android.view.View.VISIBLE, (login.binding.btnLogin as MaterialButton).visibility)
    }
}
