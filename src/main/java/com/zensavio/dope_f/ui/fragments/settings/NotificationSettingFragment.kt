/*
 * Shows and edits the app's notification settings: each row is a toggle with an enabled state and
 * an on/off state, kept in sync with Firebase topic subscriptions and persisted as one JSON map.
 * `initViews` loads master data and hands it to `ResponseHandler` together with the view model.
 * The per-row changes go through `updateToggle`, and `checkDeviceNotificationSetting` reconciles
 * the rows with the system notification settings whenever the screen resumes. Every state change
 * passes through `saveToggleState`, which updates the shared in-memory map and writes the whole
 * map to preferences. `binding` must be set by `onCreateView` before any other method runs.
 */
package com.zensavio.dope_f.ui.fragments.settings

import app.follow.list.NotificationSettingsAdapter
import app.ui.support.BaseCameraFragment
import app.ui.applyBlur
import app.ui.fadeIn
import app.ui.fadeOut
import app.ui.settings.bindSettingButtons
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.service.CustomFirebaseMessagingService
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.setting.NotificationSettingViewModel
import com.zensavio.paradoxtribe.R
import app.databinding.NotificationSettingBinding3
import androidx.databinding.DataBindingUtil
import com.google.android.gms.tasks.TaskExecutors
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.core.app.NotificationManagerCompat
import app.ui2.ResponseHandler
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class NotificationSettingFragment :
    BaseCameraFragment(R.layout.fragment_notification_setting) {

    /**
     * Assigned in `onCreateView`; `onResume`, `initViews` and the guide-view methods read it, so
     * calling them earlier throws.
     */
    lateinit var binding: NotificationSettingBinding3

    // アダプタープロパティ
    var settingNotificationAdapter: NotificationSettingsAdapter? = null

    // 通知設定状態保持用 (各トピック名に対するトグルの状態を保存)
    private val notificationSettingToggleMap = mutableMapOf<String, Map<String, Boolean>>()

    // コレクション > JSON 変換オブジェクト
    private val gson = Gson()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DataBinding 初期化
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_notification_setting, container, false)
        // Lets observable fields in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun onBindingReady() {
        initViews()
    }

    fun initViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        // viewModel バインディング
        val viewModel = ViewModelProvider(this)[NotificationSettingViewModel::class.java]
        // Shared between both observers, so it holds the notice entries and the artist entries in
        // that order.
        val list = arrayListOf<MasterData>()
        BaseViewModel.getMasterData(Constants.MasterName.APPEND_NOTICE_SETTING).observe(viewLifecycleOwner) {
            // Each new notice emission replaces the earlier notice entries instead of appending
            // duplicates.
            list.clear()
            it?.let { data -> list.addAll(data as List<MasterData>) }
        }
        BaseViewModel.getMasterData(Constants.MasterName.ARTIST_INFO).observe(viewLifecycleOwner) {
            // ViewModel にデータをセット: the toggles of the notices (list, before the artists join
            // it) and the artists, in their saved states, and the list that shows them
            it?.let { data -> ResponseHandler(list, this, 10, viewModel)(data) }
            // Artists are appended only after the handler has run, which is why it receives the
            // notice entries alone.
            it?.let { data -> list.addAll(data as List<MasterData>) }
        }
        binding.viewModel = viewModel
        binding.deviceSettingBootView.applyBlur(requireActivity())
        bindSettingButtons(this)
        // Setting `notificationEnabled` to true lets later `onResume` calls run
        // `checkDeviceNotificationSetting`.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.viewModel?.notificationEnabled?.set(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The system-wide switch decides the guide: when notifications are allowed the guide fades
        // out, otherwise it fades in with the "turn on" text.
        if (NotificationManagerCompat.from(DopefApplication.instance).areNotificationsEnabled()) {
            binding.deviceSettingBootView.fadeOut()
        } else {
            showDeviceNotificationSettingGuideView(true)
        }
        // When the user comes back from the system settings page, rows are corrected against the
        // current device state.
        if (binding.viewModel?.notificationEnabled?.get() == true) {
            checkDeviceNotificationSetting()
        }
    }

    /**
     * `changeOn` picks the text: true asks to turn notifications on as a whole, false refers to
     * item notifications.
     */
    fun showDeviceNotificationSettingGuideView(changeOn: Boolean) {
        if (changeOn) {
            binding.viewModel?.description?.let {
                it.set(DopefApplication.instance.getString(R.string.label_description_change_notification_on))
            }
        } else {
            binding.viewModel?.description?.let {
                it.set(DopefApplication.instance.getString(R.string.label_description_change_item_notification_on))
            }
        }
        binding.deviceSettingBootView.fadeIn()
    }


    /**
     * デバイスの通知設定を開く
     */
    fun startDeviceSettingActivity() {
        startActivity(Intent().apply {
            // Opens this app's own notification page; returning from it triggers `onResume`, which
            // re-checks the device state.
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        })
    }

    // region 通知設定変更時の処理

    /**
     * トグルの状態更新処理
     * @param list 通知設定リスト
     * @param enableUpdater isEnable 更新コールバック
     * @param checkedUpdater isChecked 更新コールバック
     */
    fun updateToggle(
        list: List<NotificationSettingItem>,
        enableUpdater: ((NotificationSettingItem) -> Boolean?)? = null,
        checkedUpdater: ((NotificationSettingItem) -> Boolean?)? = null
    ) {
        // Only used for `updateTopicSubscription` on rows that carry a topic id.
        val firebaseMsgService = CustomFirebaseMessagingService()
        list.forEachIndexed { index, item ->
            val originalIsEnable = list[index].isEnable
            val originalIsChecked = list[index].isChecked
            // A callback that returns null leaves that field untouched, and a missing callback
            // changes nothing.
            enableUpdater?.invoke(item)?.let { newValue ->
                list[index].isEnable = newValue
                settingNotificationAdapter?.updatePayloadAt(index, list[index])
            }
            checkedUpdater?.invoke(item)?.let { newValue ->
                list[index].isChecked = newValue
                settingNotificationAdapter?.updatePayloadAt(index, list[index])
            }
            val isEnableChanged = originalIsEnable != list[index].isEnable
            val isCheckedChanged = originalIsChecked != list[index].isChecked

            if (isEnableChanged || isCheckedChanged) {
                // Together the two flags equal "enabled and checked after the change". For
                // example, `isEnable` false→true with `isChecked` true gives subscribe = true,
                // while `isChecked` true→false gives false, so the topic is left.
                val shouldSubscribe1 =
                    ((list[index].isEnable && isEnableChanged && list[index].isChecked))
                val shouldSubscribe2 =
                    ((list[index].isChecked && isCheckedChanged && list[index].isEnable))
                val shouldSubscribe = shouldSubscribe1 || shouldSubscribe2
                // The new state is saved at once, before the subscription result is known.
                CoroutineScope(Dispatchers.Main).launch {
                    saveToggleState(list[index].isChecked, list[index].isEnable, list[index].title)
                }
                // Default notice rows have no topic id, so for them only the saved state changes.
                item.topicId?.let { topicId ->
                    val task =
                        firebaseMsgService.updateTopicSubscription(topicId, shouldSubscribe)
                    // On failure each changed flag is flipped back. Because they are booleans, the
                    // flip restores the value held before the callbacks ran, and the restored
                    // state is saved again.
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                        Logger2.d("通知設定更新失敗 項目 = %s", list[index].title)
                        CoroutineScope(Dispatchers.Main).launch {
                            // 購読更新に失敗したため変更前の状態に戻す
                            if (isEnableChanged) {
                                list[index].isEnable = !list[index].isEnable
                            }
                            if (isCheckedChanged) {
                                list[index].isChecked = !list[index].isChecked
                            }
                            settingNotificationAdapter?.updatePayloadAt(index, list[index])
                            saveToggleState(list[index].isChecked, list[index].isEnable, list[index].title)
                        }
                    }
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { }
                }
            }
        }
    }

    /**
     * 通知設定変更処理
     */
    fun checkDeviceNotificationSetting() {
        // Does nothing until the view model has items.
        binding.viewModel?.items?.let { items ->
            val firebaseMsgService = CustomFirebaseMessagingService()
            // 通知設定有効判定・選択済項目のチャンネル設定がオッフの場合
            if (NotificationManagerCompat.from(DopefApplication.instance).areNotificationsEnabled()) {
                // `NotificationManagerCompat` returns no channels below Android 8, so this branch
                // then changes nothing.
                NotificationManagerCompat.from(DopefApplication.instance).notificationChannels.forEach { channel ->
                    items.withIndex().find {
                        it.value.title == channel.name
                                && it.value.isEnable
                                && it.value.isChecked
                                && channel.importance == NotificationManager.IMPORTANCE_NONE
                    }?.let { item ->
                        settingNotificationAdapter?.let { adapter ->
                            item.value.isChecked = false
                            adapter.updatePayloadAt(item.index, item.value)
                            viewLifecycleOwner.lifecycleScope.launch {
                                saveToggleState(item.value.isChecked, item.value.isEnable, item.value.title)
                            }
                            item.value.topicId?.let { topicId ->
                                val task =
                                    firebaseMsgService.updateTopicSubscription(topicId, false)
                                task.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                                    Logger2.d("通知設定更新失敗 項目 = %s", item.value.title)
                                    CoroutineScope(Dispatchers.Main).launch {
                                        item.value.isChecked = true
                                        settingNotificationAdapter?.updatePayloadAt(item.index, item.value)
                                        saveToggleState(item.value.isChecked, item.value.isEnable, item.value.title)
                                    }
                                }
                                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { }
                            }
                        }
                    }
                }
            } else {
                // 通知設定が無効の場合
                settingNotificationAdapter?.let { adapter ->
                    items.withIndex().forEach { item ->
                        if ((item.value.isChecked || item.value.isEnable) && !(item.value.isAll && !item.value.isArtist)) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                item.value.isChecked = false
                                item.value.isEnable = false
                                adapter.updatePayloadAt(item.index, item.value)
                                saveToggleState(item.value.isChecked, item.value.isEnable, item.value.title)
                                // No failure handling here, so a failed unsubscribe leaves the row
                                // cleared.
                                item.value.topicId?.let { topicId ->
                                    firebaseMsgService.updateTopicSubscription(topicId, false)
                                }
                            }
                        } else if (item.value.isAll && !item.value.isArtist) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                item.value.isChecked = false
                                adapter.updatePayloadAt(item.index, item.value)
                                saveToggleState(item.value.isChecked, item.value.isEnable, item.value.title)
                            }
                        }
                    }
                }
            }
        }
    }

    // endregion

    // region プライベートメソッド: リスト生成

    /**
     * 通知設定リスト(項目:アーティスト名, トグル表示状態:有効/無効, On/Off)を生成して list に追加する。
     */
    fun generateToggleList(
        list: MutableList<NotificationSettingItem>,
        map: Map<String, Map<String, Boolean>>?,
        artistList: List<MasterData>
    ) {
        // Default notice rows come first and have no topic id; artist rows follow and use the
        // artist id as their topic.
        Constants.DefaultNotificationToggle.values().forEachIndexed { index, defaultToggle ->
            val isEnable = map?.get(defaultToggle.title)?.get("isEnable") ?: true
            val isChecked = map?.get(defaultToggle.title)?.get("isChecked") ?: true
            // Writing each row back fills `notificationSettingToggleMap`, so titles missing from
            // preferences are stored after the first build. Each call rewrites the whole map.
            viewLifecycleOwner.lifecycleScope.launch {
                saveToggleState(isChecked, isEnable, defaultToggle.title)
            }
            list.add(
                NotificationSettingItem(
                    title = defaultToggle.title,
                    topicId = null,
                    isAll = defaultToggle.isAll,
                    isArtist = defaultToggle.isArtist,
                    isEnable = isEnable,
                    isChecked = isChecked,
                )
            )
        }

        // An empty artist list yields only the default rows.
        if (artistList.isNotEmpty()) {
            artistList.forEach {
                // Artists are keyed by name. Two artists with the same name share one saved entry,
                // and the later one overwrites it.
                val isEnable = map?.get(it.artistName)?.get("isEnable") ?: true
                val isChecked = map?.get(it.artistName)?.get("isChecked") ?: true
                viewLifecycleOwner.lifecycleScope.launch {
                    saveToggleState(isChecked, isEnable, it.artistName)
                }
                list.add(
                    NotificationSettingItem(
                        title = it.artistName,
                        topicId = it.id,
                        isAll = false,
                        isArtist = true,
                        isEnable = isEnable,
                        isChecked = isChecked
                    )
                )
            }
        }
    }

    // endregion

    // region プライベートメソッド: ユーティリティ

    /**
     * トグル状態をプリファレンスに保存する
     * @param isChecked On/Off
     * @param isEnable 有効/無効
     * @param key キー
     * @param save 保存フラグ
     */
    suspend fun saveToggleState(
        isChecked: Boolean,
        isEnable: Boolean,
        key: String,
        save: Boolean = true
    ) {
        // The title is the key, so a repeated title overwrites the earlier entry.
        notificationSettingToggleMap[key] = mapOf(
            "isChecked" to isChecked,
            "isEnable" to isEnable
        )
        // With `save = false` only the in-memory map changes; the next saving call persists it
        // along with everything else.
        if (save) {
            saveToggleStateInDevice(notificationSettingToggleMap)
        }
    }

    /**
     * トグル状態をプリファレンスに保存する
     * @param map トグル状態マップ
     */
    suspend fun saveToggleStateInDevice(map: Map<String, Map<String, Boolean>>) {
        // The explicit `TypeToken` records the nested map type used when this JSON is read back as
        // a `Map<String, Map<String, Boolean>>`.
        val mapStr = gson.toJson(
            map,
            object :
                TypeToken<Map<String, Map<String, Boolean>>>() {}.type
        )
        // Each save stores the full map under one preference key, so preferences always mirror the
        // whole in-memory map, not a single row.
        PrefsDataStoreRepository.save(
            PrefsDataStoreRepository.SETTING_NOTIFICATION_TOGGLE,
            mapStr
        )
        Logger2.d("通知設定 トグル状態 Pref保存完了 : %s", mapStr)
    }

    /**
     * ディープコピー
     */
    fun deepCopyList(
        originalList: List<NotificationSettingItem>
    ): List<NotificationSettingItem> {
        // Builds a new list holding `item.copy()` for each element in the same order; an empty
        // input gives an empty list.
        return originalList.map { item ->
            item.copy()
        }
    }

    // endregion
}
