/*
 * Checks that ClearPreRegisterPrefs.clear removes only the e-mail and password kept during
 * registration. The access token and the policy agreement flag must survive. The whole test runs
 * inside runBlocking because the repository's calls are made from a coroutine there.
 */
package app.login

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreRegisterPrefsTest {
    @Test
    fun clearingPreRegistrationKeepsTheLoginAndThePolicyFlag() = runBlocking {
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.ACCESS_TOKEN, "token")
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.LOGIN_REGISTERING_EMAIL, "enc-mail")
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.LOGIN_REGISTERING_PASSWORD, "enc-pass")
        // Sets the policy agreement flag, so its survival can be checked after clearing.
        savePolicyAgreeTrue()

        ClearPreRegisterPrefs.clear()

        assertFalse(PrefsDataStoreRepository.isExist(PrefsDataStoreRepository.LOGIN_REGISTERING_EMAIL))
        assertFalse(PrefsDataStoreRepository.isExist(PrefsDataStoreRepository.LOGIN_REGISTERING_PASSWORD))
        // Once the key is gone, read returns the given default.
        assertEquals("", PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_REGISTERING_EMAIL, ""))
        assertTrue(PrefsDataStoreRepository.isExist(PrefsDataStoreRepository.ACCESS_TOKEN))
        assertTrue(PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_AGREE_POLICY, false))
    }
}
