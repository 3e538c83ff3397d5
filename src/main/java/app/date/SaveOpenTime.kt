package app.date

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.constant.Constants.NotificationBadgeType
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

/**
 * Marks the category as seen now; its badge stays hidden until a later server time is saved.
 */
suspend fun saveOpenTimeAction(type: NotificationBadgeType) {
    val gson = Gson()

    // Fetch current timestamp in the standard notification format
    val currentTime = DateFormats.formatCurrentDate(Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION)

    // Fetch existing timestamp map from persistence (Asynchronous)
    val currentJson = PrefsDataStoreRepository.read(PrefsDataStoreRepository.BADGE_USER_OPEN_TIME, "")

    // Deserialize existing map or create new one
    val existingMap: MutableMap<String, String> = if (currentJson.isNotEmpty()) {
        // Timestamps for the other categories survive the rewrite.
        gson.fromJson(currentJson, object : TypeToken<MutableMap<String, String>>() {}.type)
    } else {
        mutableMapOf()
    }

    // Update only the requested category
    existingMap[type.type] = currentTime

    // Save updated map back to persistence (Asynchronous)
    val newJson = gson.toJson(existingMap, object : TypeToken<MutableMap<String, String>>() {}.type)
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.BADGE_USER_OPEN_TIME, newJson)
}
