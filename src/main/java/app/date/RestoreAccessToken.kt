/*
 * Reads the encrypted access token from preferences, decrypts it with the key store entry named by
 * the home alias resource, and hands the plain token to RetrofitClient.
 */
package app.date

import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.DopefApplication
import app.util.KeyStoreHelper
import com.zensavio.paradoxtribe.R

suspend fun restoreAccessToken() {
    val encryptedToken = PrefsDataStoreRepository.read(PrefsDataStoreRepository.ACCESS_TOKEN, "")
    // A null result leaves the client's current token unchanged.
    val decrypted = KeyStoreHelper.decrypt(
        KeyStoreHelper.getKeyStore(DopefApplication.instance.getString(R.string.key_store_alias_home)),
        DopefApplication.instance.getString(R.string.key_store_alias_home),
        encryptedToken
    )

    // Update RetrofitClient

    if (decrypted != null) RetrofitClient.updateAccessToken(decrypted)
}
