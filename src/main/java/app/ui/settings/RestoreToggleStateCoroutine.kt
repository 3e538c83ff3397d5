/*
 * Rebuilds the notification settings list. It reads the stored toggle map, generates toggle state
 * onto the view model's items and installs a new adapter on the fragment and its RecyclerView. It
 * then checks the device notification setting and, after a pause, marks restoration as done.
 */
package app.ui.settings

import app.date.getNotificationToggleStateMap
import app.follow.list.NotificationSettingsAdapter
import app.log.Logger2
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment
import com.zensavio.dope_f.ui.viewmodel.setting.NotificationSettingViewModel
import kotlinx.coroutines.delay

suspend fun restoreToggleState(
    fragment: NotificationSettingFragment,
    viewModel: NotificationSettingViewModel,
    list: List<MasterData>,
) {
    val notificationToggleStateMap = getNotificationToggleStateMap(null)
    Logger2.log("通知設定 トグルの状態復元   notificationToggleStateMap=" + notificationToggleStateMap)

    var settingNotificationAdapter = NotificationSettingsAdapter()

    // With no view model or items, nothing is generated, submitted or wired for clicks.
    fragment.binding.viewModel?.items?.let { fragment.generateToggleList(it, notificationToggleStateMap, list) }
    // This runs after generateToggleList, so the adapter receives items that already hold the
    // restored states.
    fragment.binding.viewModel?.items?.let { settingNotificationAdapter.submitList(fragment.deepCopyList(it)) }
    fragment.binding.viewModel?.items?.let {
        settingNotificationAdapter.onItemClickListener = { item: NotificationSettingItem, position: Int ->
            OnSettingItemClick(fragment, item, position, it)
        }
    }
    fragment.settingNotificationAdapter = settingNotificationAdapter
    fragment.binding.recyclerView.adapter = fragment.settingNotificationAdapter

    // A null item animator turns off RecyclerView change animations, so per-row payload updates
    // redraw without animating.
    val itemAnimator = null
    fragment.binding.recyclerView.itemAnimator = itemAnimator
    fragment.checkDeviceNotificationSetting()

    // delay suspends this coroutine for 500 ms without blocking the thread before
    // isToggleStateRestored is set.
    delay(500)
    viewModel.isToggleStateRestored.set(true)
}
