/*
 * After a half-second delay, stores the current time in preferences as the history screen's open
 * time. The time is formatted with the Y_M_D_TIME_NO_SEPARATION pattern.
 */
package notification.history

import app.date.DateFormats
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import kotlinx.coroutines.delay

suspend fun saveOpenTimeCoroutine() {
    delay(500)
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.NOTIFICATION_HISTORY_OPEN_TIME,
        DateFormats.formatCurrentDate(Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION),
    )
}
