package app.date

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensavio.dope_f.constant.Constants.NotificationBadgeType
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

/**
 * Stores the NEWS value the user has seen; badgeCheckAction compares it numerically with the
 * server value.
 */
suspend fun saveNewsOpenTimeAction(openValue: Int) {
    val gson = Gson()

    // Read the current JSON string from DataStore (Asynchronous)
    val currentJson = PrefsDataStoreRepository.read(PrefsDataStoreRepository.BADGE_USER_OPEN_TIME, "")

    // Deserialize into a Map to preserve other notification timestamps
    val existingMap: MutableMap<String, String> = if (currentJson.isNotEmpty()) {
        // Entries for the other categories are kept, so only NEWS changes.
        gson.fromJson(currentJson, object : TypeToken<MutableMap<String, String>>() {}.type)
    } else {
        mutableMapOf()
    }

    // Update the specific NEWS entry with the given value
    existingMap[NotificationBadgeType.NEWS.type] = openValue.toString()

    // Serialize back to JSON and save (Asynchronous)
    val newJson = gson.toJson(existingMap, object : TypeToken<MutableMap<String, String>>() {}.type)
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.BADGE_USER_OPEN_TIME, newJson)
}
