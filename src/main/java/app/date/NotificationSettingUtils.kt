/*
 * Loads the per-artist notification toggle state (artist name mapped to isChecked and isEnable
 * flags) from preferences as JSON. When nothing is stored, it builds defaults from the master list
 * and saves them.
 */
package app.date

import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun getNotificationToggleStateMap(
    notificationMaster: List<MasterData>?,
): MutableMap<String, MutableMap<String, Boolean>>? {
    val saved = PrefsDataStoreRepository.read(
        PrefsDataStoreRepository.SETTING_NOTIFICATION_TOGGLE,
        "",
    )

    return if (saved.isNotEmpty()) {
        // Malformed stored JSON makes Gson throw rather than fall back to defaults.
        Gson().fromJson<MutableMap<String, MutableMap<String, Boolean>>>(
            saved,
            object : TypeToken<MutableMap<String, MutableMap<String, Boolean>>>() {}.type,
        )
    } else {
        // With no master data nothing is saved and null is returned, so the next call tries to
        // seed defaults again.
        if (notificationMaster.isNullOrEmpty()) {
            null
        } else {
            // No saved state yet: every artist starts checked and enabled, and the defaults are persisted
            val states = mutableMapOf<String, MutableMap<String, Boolean>>()
            for (item in notificationMaster) {
                // Duplicate artist names collapse into a single entry.
                states[item.artistName] = mutableMapOf("isChecked" to true, "isEnable" to true)
            }
            val json = Gson().toJson(
                states,
                object : TypeToken<MutableMap<String, MutableMap<String, Boolean>>>() {}.type,
            )
            PrefsDataStoreRepository.save(PrefsDataStoreRepository.SETTING_NOTIFICATION_TOGGLE, json)
            states
        }
    }
}
