/*
 * Keeps the app's preferences in one Preferences DataStore, exposed as typed keys and four suspend
 * calls: read, save, remove and isExist. Each call goes through dataStore(), which opens the store
 * lazily for the current DopefApplication instance and reopens it when that instance changes.
 * Reads take the first snapshot of the data flow, and writes run an edit on Dispatchers.IO. The
 * key objects are shared by every caller, so a key's name string fixes where its value lives in
 * the file.
 */
package com.zensavio.dope_f.model.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zensavio.dope_f.DopefApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The app's preferences (tokens, encrypted credentials, flags and settings), kept in one
 * Preferences DataStore file under the application's files directory.
 */
object PrefsDataStoreRepository {

    // 認証
    val ACCESS_TOKEN = stringPreferencesKey("access_token")
    val EMAIL = stringPreferencesKey("email")
    val PASSWORD = stringPreferencesKey("password")
    val LOGIN_USER_ID = stringPreferencesKey("login_user_id")
    val LOGIN_USER_NAME = stringPreferencesKey("login_user_name")

    // 登録途中
    val LOGIN_REGISTERING_EMAIL = stringPreferencesKey("login_registering_email")
    /**
     * The registration values use their own key names, so a registration in progress never
     * overwrites the EMAIL or PASSWORD of the logged-in account.
     */
    val LOGIN_REGISTERING_PASSWORD = stringPreferencesKey("login_registering_password")
    val LOGIN_REGISTERING_NICKNAME = stringPreferencesKey("login_registering_nickname")
    val LOGIN_REGISTERING_SNS_TYPE = stringPreferencesKey("login_registering_sns_type")
    val LOGIN_REGISTERING_SNS_TEMPORARY_TOKEN = stringPreferencesKey("login_registering_sns_temporary_token")

    // 規約
    val IS_AGREE_POLICY = booleanPreferencesKey("is_agree_policy")
    val IS_SHOWING_POLICY = booleanPreferencesKey("is_showing_policy")

    // 定期購入
    val IS_PURCHASED = booleanPreferencesKey("is_purchased")
    val GOOGLE_PURCHASE_TOKEN = stringPreferencesKey("google_purchase_token")
    val PRODUCT_GROUP_ID = stringPreferencesKey("product_group_id")

    // 通知
    val IS_FCM_TOPIC_API = booleanPreferencesKey("is_fcm_topic_api")
    val SETTING_NOTIFICATION_TOGGLE = stringPreferencesKey("setting_notification_toggle")
    val BADGE_UPDATE_TIME = stringPreferencesKey("badge_update_time")
    val BADGE_USER_OPEN_TIME = stringPreferencesKey("badge_user_open_time")
    val APP_INFORMATION_OPEN_TIME = stringPreferencesKey("app_information_open_time")
    val NEWS_OPEN_TIME = stringPreferencesKey("news_open_time")
    val NOTIFICATION_HISTORY_OPEN_TIME = stringPreferencesKey("notification_history_open_time")

    // タイムライン
    val SNS_INITIAL_VIEW_TYPE = intPreferencesKey("sns_initial_view_type")
    val TIMELINE_CURRENT_TYPE = intPreferencesKey("timeline_current_type")

    // アイコン・フレーム・会員証
    val SELECTED_ICON_ID = stringPreferencesKey("selected_icon_id")
    val SELECTED_FRAME_ID = stringPreferencesKey("selected_frame_id")
    val SELECTED_ICON_FILTER_CONDITION_ID = stringPreferencesKey("selected_icon_filter_condition_id")
    val ICON_FILTERED_LABEL = stringPreferencesKey("icon_filtered_label")
    val IS_ALREADY_FIRST_FILTERED_ICON = booleanPreferencesKey("is_already_first_filtered_icon")
    val SELECTED_MEMBER_CARD_ID = stringPreferencesKey("selected_member_card_id")
    val SELECTED_MEMBER_CARD_FILTER_CONDITION_ID = stringPreferencesKey("selected_member_card_filter_condition_id")
    val MEMBER_CARD_FILTERED_LABEL = stringPreferencesKey("member_card_filtered_label")
    val IS_ALREADY_FIRST_FILTERED_MEMBER_CARD = booleanPreferencesKey("is_already_first_filtered_member_card")

    /**
     * The application the store was opened for, the scope the store runs in, and the store itself.
     * dataStore() sets all three together under its lock, so they describe the same store.
     */
    private var owner: DopefApplication? = null
    private var scope: CoroutineScope? = null
    private var store: DataStore<Preferences>? = null

    /**
     * The store of the running application. A new application instance (as in tests) gets its
     * own store; the previous one is closed first so its file is released.
     */
    @Synchronized
    private fun dataStore(): DataStore<Preferences> {
        val app = DopefApplication.instance
        // Reuses the store only for the very same application object (===). On the first call
        // store is null, so control falls through to create one.
        store?.let { if (owner === app) return it }
        // Cancelling the old scope shuts down the old store before a new one opens the same file.
        // DataStore allows only one active instance per file, so a second live store on it would
        // fail.
        scope?.cancel()
        val newScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val newStore = PreferenceDataStoreFactory.create(scope = newScope) {
            // The Preferences factory requires the file name to end in .preferences_pb.
            File(app.applicationContext.filesDir, "datastore/dopef_prefs.preferences_pb")
        }
        owner = app
        scope = newScope
        store = newStore
        return newStore
    }

    /** The stored value, or defaultValue when nothing is stored under the key. */
    suspend fun <T> read(key: Preferences.Key<T>, defaultValue: T): T =
        dataStore().data.first()[key] ?: defaultValue

    // DataStore runs an edit's transform in the caller's context; edits go through IO so that one
    // started on the main thread never waits behind a main-thread runBlocking.
    suspend fun <T> save(key: Preferences.Key<T>, value: T) {
        // edit suspends until the change is written, so a read after save returns the new value.
        withContext(Dispatchers.IO) { dataStore().edit { it[key] = value } }
    }

    suspend fun <T> remove(key: Preferences.Key<T>) {
        // Removing a key that is not stored completes normally; a later read then returns its
        // default.
        withContext(Dispatchers.IO) { dataStore().edit { it.remove(key) } }
    }

    /**
     * Unlike read, this tells a stored value equal to the default (for example false) apart from
     * no value at all.
     */
    suspend fun <T> isExist(key: Preferences.Key<T>): Boolean =
        dataStore().data.first().contains(key)
}
