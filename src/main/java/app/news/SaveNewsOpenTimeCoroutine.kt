/*
 * Stores the current date and time, formatted with the no-separator pattern, under the
 * NEWS_OPEN_TIME preference key.
 */
package app.news

import app.date.DateFormats
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun saveNewsOpenTime() {
    val currentDate: String = DateFormats.formatCurrentDate(Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION)
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.NEWS_OPEN_TIME, currentDate)
}
