/*
 * Merges the latest notification info from the API into a string map kept as JSON in preferences
 * under BADGE_UPDATE_TIME. The stored JSON is parsed and five badge keys are overwritten. The map
 * is then serialized and saved, and true is posted to notifications. Keys other than these five
 * are carried through each sync unchanged.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.constant.Constants.NotificationBadgeType
import com.zensavio.dope_f.model.json.NotificationInfoResponseData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import com.zensavio.dope_f.ui.viewmodel.`MainViewModel$fetchNotificationInfo$2$1$1$map$1`
import com.zensavio.dope_f.ui.viewmodel.`MainViewModel$fetchNotificationInfo$2$1$1$mapStr$1`
import app.log.Logger2

/**
 * アプリ内に表示するnotification情報を更新
 */
suspend fun notificationBadgeSync(viewModel: MainViewModel, data: NotificationInfoResponseData?) {
    val pref = PrefsDataStoreRepository
    var prefNotificationMap: MutableMap<String, String>
    // An empty stored value means nothing was saved yet, so the map starts empty instead of going
    // through fromJson.
    val notificationInfo = pref.read(pref.BADGE_UPDATE_TIME, "") as String

    if (notificationInfo.isNotEmpty()) {
        val type = `MainViewModel$fetchNotificationInfo$2$1$1$map$1`().type
        // The map token type makes fromJson build a String-to-String map from the saved text.
        prefNotificationMap = viewModel.apiClient.fromJson(notificationInfo, type)
    } else {
        prefNotificationMap = mutableMapOf()
    }

    // apiから取得した情報
    val news: Int = data?.news ?: 0
    // A null response or null field falls back to a fixed string, and news to 0, so all five keys
    // are written on every call; null data, for example, stores news as "0".
    val information: String = data?.information ?: "20000101000000000"
    val mission: String = data?.mission ?: "20000101000000000"
    val notificationHistory: String = data?.notificationhistory ?: "20000101000000000"
    val schedule: String = data?.schedule ?: "20000101000000000"

    // 新値で更新
    prefNotificationMap[NotificationBadgeType.NEWS.type] = news.toString()
    prefNotificationMap[NotificationBadgeType.INFORMATION.type] = information
    prefNotificationMap[NotificationBadgeType.MISSION.type] = mission
    prefNotificationMap[NotificationBadgeType.NOTIFICATION_HISTORY.type] = notificationHistory
    prefNotificationMap[NotificationBadgeType.SCHEDULE.type] = schedule

    // The mapStr token type serializes the same map back to JSON for saving.
    val modifiedNotificationInfo = viewModel.apiClient.toJson(
        prefNotificationMap, `MainViewModel$fetchNotificationInfo$2$1$1$mapStr$1`().type
    )

    Logger2.log("noti情報取得Api 最新情報 = %s", modifiedNotificationInfo)

    // 保存
    pref.save(pref.BADGE_UPDATE_TIME, modifiedNotificationInfo!!)

    // 更新を通知
    viewModel.notifications.postValue(true)
}
