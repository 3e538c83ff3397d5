package com.zensavio.dope_f.constant

import androidx.annotation.StringRes
import com.zensavio.dope_f.DopefApplication
import com.zensavio.paradoxtribe.R
import java.util.regex.Pattern

object Constants {

    const val DP_0 = 0
    const val DP_4 = 4
    const val DP_5 = 5

    /** A "#" or "＃" followed by everything up to the next space or hash mark. */
    val HASH_TAG_PATTERN: Pattern = Pattern.compile("[#＃][^\\s#＃]+")

    object ImageProcess {
        /** The extra under which the gallery returns the picked image paths. */
        const val EXTRA_FILE_NAME_ARRAY = "IMAGE_URI"
    }

    /** Sent as Message.what to the activity's event handler. */
    enum class AppEvent(val type: Int) {
        FORCE_UPDATE(1),
        MAINTENANCE(2),
        SESSION_EXPIRED(3),
        PROFILE_NOT_EXIST(4),
        ACCOUNT_BAN(5),
    }

    enum class AppInformationPublicRange(val value: Int) {
        ALL(1),
        MONTHLY_AND_YEARLY(2),
        YEARLY(3),
    }

    enum class BattleSeason(val no: Int, val buttonLabel: String) {
        BATTLE_ARCHIVE(-1, "Battle Archive"),
    }

    /** ISO 8601 billing periods as Play Billing reports them. */
    enum class BillingPeriod(val value: String) {
        YEAR("P1Y"),
        MONTH("P1M"),
    }

    enum class BottomSheetType {
        HIDE,
        SNS,
        VOTE,
        SERIAL_CODE,
        HISTORY,
    }

    /** Column of a day in the calendar week, Sunday first. */
    enum class DayOfWeek(val type: Int) {
        SUNDAY(0),
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5),
        SATURDAY(6),
    }

    /**
     * The fixed rows of the notification settings; the title is the row's label and also the notification
     * channel's id and name and the key its saved state is kept under, so it is a fixed word, not a resource.
     */
    enum class DefaultNotificationToggle(
        val title: String,
        val isAll: Boolean,
        val isArtist: Boolean,
        val isLabel: Boolean,
    ) {
        ALL_NOTIFICATION("All notifications", true, false, false),
        SNS("sns", false, false, true),
        REPLY("Replies", false, false, false),
        LIKE("Likes", false, false, false),
        ALL_ARTIST("All artists", true, true, false),
    }

    enum class FormatPattern(val str: String) {
        Y_M_D_TIME_NO_SEPARATION("yyyyMMddHHmmssSSS"),
        Y_M_D_TIME_HYPHEN("yyyy-MM-dd HH:mm:ss"),
        Y_M_D_TIME_HHMM_SLASH("yyyy/MM/dd HH:mm"),
        Y_M_D_ONE_TIME_HHMM_SLASH("yyyy/M/d HH:mm"),
        Y_M_D_SLASH("yyyy/M/d"),
        Y_M_D_SLASH_ZERO_PADDING("yyyy/MM/dd"),
        Y_M_D_HYPHEN("yyyy-MM-dd"),
        Y_M_D_DOT("yyyy.MM.dd"),
        M_D_TIME_HHMM_DOT("M.d HH:mm"),
        Y_M_HYPHEN("yyyy-MM"),
        YEAR_ONLY("yyyy"),
        MONTH_ONLY("M"),
        DAY_ONLY("d"),
        MONTH_ABBREVIATE("MMM"),
    }

    /** Banner group keys. */
    enum class GroupKey(val value: String) {
        HOME("home"),
        VOTE("vote"),
        DOPE_POINT("dope_point"),
    }

    enum class IconFrameTabType(val index: Int) {
        ICON(0),
        FRAME(1),
    }

    /** Intent extra names. */
    enum class IntentArgs(val type: String) {
        LAUNCH_BY_NOTIFICATION("launch_by_notification"),
        INTENT_HANDLER("intent_handler"),
        TIMELINE_ITEM("timeLineItem"),
        APP_INFORMATION_ITEM("app_information_item"),
        REFRESH("refresh"),
    }

    /** View types of the vote list. */
    enum class ListType(val type: Int) {
        TITLE(0),
        ROW(1),
        GRID(2),
    }

    enum class ManagementType(val type: Int) {
        FANCLUB_MEMBER_AVAILABLE(1),
    }

    /** Values of master_name in the master data table. */
    enum class MasterName(val title: String) {
        ARTIST_INFO("artist_info"),
        TEAM_INFO("team_info"),
        NEWS_TAG("news_tag"),
        REPORT_CATEGORY("report_category"),
        APPEND_NOTICE_SETTING("append_notice_setting"),
    }

    enum class MissionItemType(val type: Int) {
        POINT(1),
    }

    enum class MissionStatus(val type: Int) {
        ON_GOING(1),
        NOT_RECEIVED(2),
        RECEIVED(3),
    }

    /** Mission tabs in page order. */
    enum class MissionType(val type: Int, val title: String) {
        DAILY(1, "daily"),
        MAIN(2, "main"),
        SPECIAL(3, "special"),
    }

    /** Keys of the badge time maps kept in preferences. */
    enum class NotificationBadgeType(val type: String) {
        HAMBURGER("hamburger"),
        MISSION("mission"),
        NOTIFICATION_HISTORY("notification_history"),
        NOTIFICATION_BELL("notification_bell"),
        NOTIFICATION_DRAWER("notification_drawer"),
        HOMEPAGE_NEWS("homepage_news"),
        SUPPORT("support"),
        INFORMATION("information"),
        NEWS("news"),
        SCHEDULE("schedule"),
    }

    enum class NotificationType(val type: String) {
        POST("post"),
        COMMENT("comment"),
        REPLY("reply"),
        LIKE("like"),
    }

    /** Point history tabs in page order. */
    enum class PointHistoryType(val type: Int, val title: String) {
        GET(1, "get"),
        VOTE(2, "vote"),
    }

    enum class PointPageCurrentScreen(val type: Int) {
        EVENT(0),
        VOTE(1),
    }

    enum class ProfileEditBottomSheetType(val type: Int) {
        NONE(0),
        TITLE_EDIT(1),
        ICON_EDIT(2),
    }

    enum class PurchasedOs(val value: String) {
        ANDROID("a"),
        IOS("i"),
    }

    /** Schedule categories by tag_no, with the label colour drawn in the calendar. */
    enum class ScheduleTag(val tag: Int, val colorCode: String) {
        LIVE(1, "#E4007F"),
        EVENT(2, "#F39800"),
        MEDIA(3, "#00A0E9"),
        RELEASE(4, "#8FC31F"),
        OTHER(5, "#9E9E9E"),
    }

    /** Rows of the settings menu in order; each title is the row's label and tag, so no two are alike. */
    enum class SettingType(@StringRes private val titleId: Int, val isSectionHeader: Boolean) {
        ACCOUNT_SECTION(R.string.label_setting_section_account, true),
        ACCOUNT(R.string.label_title_account, false),
        NOTIFICATION(R.string.label_title_notification_setting, false),
        SNS(R.string.label_title_sns_setting, false),
        FOLLOW_USERS(R.string.label_title_follow_users, false),
        BLOCK_USERS(R.string.label_title_block_users, false),
        SUPPORT_SECTION(R.string.label_setting_section_support, true),
        FAQ(R.string.label_faq, false),
        CONTACT(R.string.label_title_contact, false),
        ABOUT_APP(R.string.label_title_about_app, false),
        EXTERNAL_TRANSMISSION(R.string.label_title_external_transmission, false),
        USER_DELETE(R.string.label_title_user_delete, false);

        val title: String get() = DopefApplication.instance.getString(titleId)
    }

    /** Home timeline tab shown first; the index is its page in the home pager. */
    enum class SnsInitialViewType(val index: Int) {
        ALL(0),
        FAN_CLUB(1),
        ARTIST(2),
        FAVORITE(3),
    }

    enum class SubscriptionPlan(val value: String) {
        MONTHLY("monthly"),
        YEARLY("yearly"),
    }

    /** Screen keys of banners, deep links and mission links; a key may carry "#param". */
    enum class TransitionKey(val type: String) {
        TOP_ALL("top_all"),
        TOP_ARTIST("top_artist"),
        APP_INFORMATION_LIST("app_information_list"),
        APP_INFORMATION("app_information"),
        NEWS("news"),
        SCHEDULE("schedule"),
        SNS_POST("sns_post"),
        SNS_DETAIL("sns_detail"),
        SNS_COMMENT("sns_comment"),
        PROFILE("profile"),
        MISSION_DAILY("mission_daily"),
        MISSION_MAIN("mission_main"),
        MISSION_LIMITED("mission_limited"),
        DOPE_POINT_TOP("dope_point_top"),
        DOPE_POINT_VOTE("dope_point_vote"),
        DOPE_POINT_SNS("dope_point_sns"),
        DOPE_POINT_SERIAL("dope_point_serial"),
        SHOP("shop"),
        PREMIUM("premium"),
        WEB("web"),
        OTHER("other"),
    }

    enum class VoteStatusType(val status: Int) {
        PREPARATION(1),
        VOTE(2),
        AGGREGATING(3),
        RESULT(4),
        RESULT_NOT(5),
    }
}
