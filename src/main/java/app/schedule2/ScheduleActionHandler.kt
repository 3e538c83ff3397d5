/*
 * Turns one integer action id into one reaction of the schedule fragment and serves as a plain
 * (Any?) -> Unit callback; args is cast to whatever type that id expects, so a wrong type throws
 * ClassCastException. Ids 0 to 3 hide the bottom sheet or move the calendar, 4 and 5 update the
 * refresh spinner and badges, 6 spreads the schedule response over every date it covers and then
 * sets up the calendar, and 7 or any other id shows an error message. Case 6 builds further
 * handlers with ids 1 to 3 for the month buttons, so those ids must keep their meaning here.
 */
package app.schedule2

import androidx.core.view.OneShotPreDrawListener
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.convertDateFormat
import app.ui.fadeIn
import app.ui.setBadgedIcon
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.ScheduleData
import com.zensavio.dope_f.model.json.ScheduleResponseData
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kizitonwose.calendarview.utils.next
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.jvm.internal.Ref

class ScheduleActionHandler(
    private val fragment: ScheduleFragment_,
    private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(args: Any?) {
        when (actionId) {
            0 -> {
                BottomSheetBehavior.from(fragment.binding.bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
            }
            1 -> {
                // Scrolls one month back from the first visible month; if no month is visible yet,
                // nothing happens.
                fragment.binding.calendarView.findFirstVisibleMonth()
                    ?.let { fragment.binding.calendarView.smoothScrollToMonth(it.yearMonth.minusMonths(1)) }
            }
            2 -> {
                // Same as the previous case but one month forward, using the calendar library's
                // next extension.
                fragment.binding.calendarView.findFirstVisibleMonth()
                    ?.let { fragment.binding.calendarView.smoothScrollToMonth(it.yearMonth.next) }
            }
            3 -> {
                fragment.binding.calendarView.smoothScrollToDate(
                    LocalDate.now()
                )
                // headerView may be null, in which case only the scroll, the sheet hiding and the
                // flag below take effect.
                fragment.headerView?.performClick()
                BottomSheetBehavior.from(fragment.binding.bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
                fragment.dataLoaded = true
            }
            4 -> {
                // args must be a non-null Boolean here; null throws.
                fragment.binding.refreshLayout.isRefreshing = args as Boolean
            }
            5 -> {
                val isNewNotificationAvailable = args as Boolean

                // Only true adds the three badges; false leaves any badge already shown as it is.
                if (isNewNotificationAvailable) {
                    val includedLayout = fragment.binding.includedLayout
                    val badge = fragment.notificationBadge
                    setBadgedIcon(
                        Constants.NotificationBadgeType.HAMBURGER,
                        includedLayout.menuIndicator,
                        badge
                    )
                    setBadgedIcon(
                        Constants.NotificationBadgeType.MISSION,
                        includedLayout.missionIcon,
                        badge
                    )
                    setBadgedIcon(
                        Constants.NotificationBadgeType.NOTIFICATION_HISTORY,
                        includedLayout.notificationIcon,
                        badge
                    )
                }
            }
            6 -> {
                var tmpCurrDate: LocalDate

                // A null response or null list leaves the event map and the calendar untouched;
                // otherwise the map is cleared and fully rebuilt, so the latest response replaces
                // earlier ones.
                val scheduleResponseData = args as ScheduleResponseData?
                scheduleResponseData?.list?.let { outerList ->

                    // 全EVENTをMAPに展開
                    fragment.eventsByDate.clear()

                    // スケジュールデータ展開ループ
                    run eachEvent@{
                        // Events are appended one after another, so sorting by start date leaves
                        // each date's list in start order; entries with no start date are skipped.
                        outerList.sortedWith(compareBy(ScheduleData::startDate)).forEach { eachScheduleDataList ->
                            val startDate = eachScheduleDataList.startDate ?: return@forEach
                            // An event with no end date runs until four months from today; today's
                            // date is converted into the same format as startDate so both pass
                            // through the conversions below alike.
                            val endDate =
                                eachScheduleDataList.endDate ?: LocalDate.now().plusMonths(4).toString()
                                    .convertDateFormat(
                                        inputFormat = Constants.FormatPattern.Y_M_D_HYPHEN,
                                        outputFormat = Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION
                                    )
                            val hyphenStartDate =
                                startDate.convertDateFormat(
                                    inputFormat = Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION,
                                    outputFormat = Constants.FormatPattern.Y_M_D_HYPHEN
                                )
                            val hyphenEndDate =
                                endDate.convertDateFormat(
                                    inputFormat = Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION,
                                    outputFormat = Constants.FormatPattern.Y_M_D_HYPHEN
                                )
                            // Entries without a tag are skipped; the tag also picks the colour
                            // from scheduleTags below.
                            val key =
                                eachScheduleDataList.tag ?: return@forEach
                            val baseDate = LocalDate.parse(hyphenStartDate)
                            var currDate = LocalDate.parse(hyphenStartDate)
                            val lastDate = LocalDate.parse(hyphenEndDate)
                            val isSame = baseDate.isEqual(lastDate)
                            val formattedStartDate =
                                startDate.convertDateFormat(
                                    inputFormat = Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION,
                                    outputFormat = Constants.FormatPattern.Y_M_D_TIME_HHMM_SLASH
                                )
                            val formattedEndDate =
                                endDate.convertDateFormat(
                                    inputFormat = Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION,
                                    outputFormat = Constants.FormatPattern.Y_M_D_TIME_HHMM_SLASH
                                )

                            // Inclusive range: an event from the 3rd to the 5th yields entries on
                            // the 3rd, 4th and 5th, and one whose end falls before its start
                            // yields none.
                            while (lastDate.isAfter(currDate) || lastDate == currDate) {

                                tmpCurrDate = LocalDate.parse(currDate.toString())
                                // A fresh copy per day, because the fields set below differ from
                                // day to day and must not leak into other dates' entries.
                                val data =
                                    ScheduleData(
                                        eachScheduleDataList.id,
                                        eachScheduleDataList.tag,
                                        eachScheduleDataList.startDate,
                                        eachScheduleDataList.endDate,
                                        eachScheduleDataList.scheduleTitle,
                                        eachScheduleDataList.scheduleMessage,
                                        eachScheduleDataList.scheduleLink,
                                        eachScheduleDataList.appLinkType,
                                        eachScheduleDataList.appLinkParam,
                                        eachScheduleDataList.targetDate,
                                        eachScheduleDataList.shouldDrawEventTitleOnLabel,
                                        eachScheduleDataList.isStartDay,
                                        eachScheduleDataList.hasNextDayEventOfWeek,
                                        eachScheduleDataList.colorCode
                                    )
                                val tmp = tmpCurrDate.dayOfWeek.name

                                // Maps the date's java.time weekday onto the app's own weekday
                                // constant by name.
                                data.dayOfWeekIndex = when (tmp) {
                                    java.time.DayOfWeek.MONDAY.name -> Constants.DayOfWeek.MONDAY.type
                                    java.time.DayOfWeek.TUESDAY.name -> Constants.DayOfWeek.TUESDAY.type
                                    java.time.DayOfWeek.WEDNESDAY.name -> Constants.DayOfWeek.WEDNESDAY.type
                                    java.time.DayOfWeek.THURSDAY.name -> Constants.DayOfWeek.THURSDAY.type
                                    java.time.DayOfWeek.FRIDAY.name -> Constants.DayOfWeek.FRIDAY.type
                                    java.time.DayOfWeek.SATURDAY.name -> Constants.DayOfWeek.SATURDAY.type
                                    java.time.DayOfWeek.SUNDAY.name -> Constants.DayOfWeek.SUNDAY.type
                                    else -> Constants.DayOfWeek.SATURDAY.type + 1
                                }

                                // スケジュールMAP作成
                                data.targetDate =
                                    "$formattedStartDate ～ $formattedEndDate"
                                // The title is drawn on the event's first day, on every Sunday and
                                // on the 1st of a month, so a long event repeats its title at
                                // those points.
                                data.shouldDrawEventTitleOnLabel =
                                    tmpCurrDate.isEqual(baseDate) || DayOfWeek.SUNDAY.name == tmp || tmpCurrDate.dayOfMonth == 1
                                // Colour comes from the tag list, not from the response; a tag
                                // with no match gives a null colour.
                                data.colorCode =
                                    fragment.scheduleTags.find { x -> x.tag == key }?.colorCode
                                // Advanced before the next check, so it now holds the following
                                // day.
                                tmpCurrDate = tmpCurrDate.plusDays(1)
                                // True when the event goes on to the next day and this day is not
                                // a Saturday; for an event from Friday to Monday, Friday and
                                // Sunday get true, Saturday and Monday false.
                                data.hasNextDayEventOfWeek =
                                    (tmpCurrDate.isBefore(lastDate) || tmpCurrDate.isEqual(lastDate)) && DayOfWeek.SATURDAY.name != tmp
                                // Only the event's first day counts as its start day, and not when
                                // that day is a Sunday.
                                data.isStartDay = baseDate.isEqual(currDate) && DayOfWeek.SUNDAY.name != tmp
                                // Appends to the date's list, creating it on first use; several
                                // events may share one date.
                                val list =
                                    fragment.eventsByDate[currDate]
                                        ?: mutableListOf()
                                list.add(data)
                                fragment.eventsByDate[currDate] = list
                                currDate = currDate.plusDays(1)
                            }
                        }
                        // Runs once, after every event has been spread, and only for the current
                        // month.
                        fragment.updateEventsForMonth(YearMonth.now())
                    }

                    // カレンダーの初期設定
                    val calendarView =
                        fragment.binding.calendarView
                    calendarView.fadeIn()

                    val currentMonth = YearMonth.now()
                    // The calendar spans from a fixed first month to three months past the current
                    // one.
                    val startMonth = YearMonth.of(2019, Month.NOVEMBER)
                    val endMonth = currentMonth.plusMonths(3)
                    // Week start follows the device's default locale.
                    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

                    // Setup must come before the scroll calls below, which need the month range.
                    fragment.binding.calendarView.setup(startMonth, endMonth, firstDayOfWeek)

                    // カレンダーを開く該当箇所に飛ばす場合
                    run moveToMonth@{
                        // A pending jump from another screen: lastValue holds a month as six
                        // characters, the first four the year and the last two the month number.
                        if (DopefApplication.instance.lastKey == Constants.TransitionKey.SCHEDULE.type &&
                            DopefApplication.instance.lastValue != null
                        ) {
                            val yMStr = DopefApplication.instance.lastValue!!
                            // Any other length, or no pending jump, falls through to the current
                            // month and leaves lastKey and lastValue set; non-digits throw
                            // NumberFormatException and a month outside 1 to 12 throws from
                            // YearMonth.of.
                            if (yMStr.length == 6) {
                                YearMonth.of(
                                    DopefApplication.instance.lastValue!!.substring(0, 4).toInt(),
                                    DopefApplication.instance.lastValue!!.substring(4).toInt()
                                ).let {
                                    fragment.binding.calendarView.scrollToMonth(it)
                                }
                                // Cleared only after a successful scroll, so the jump is taken
                                // once.
                                DopefApplication.instance.lastKey = null
                                DopefApplication.instance.lastValue = null
                                return@moveToMonth
                            }
                        }
                        fragment.binding.calendarView.scrollToMonth(currentMonth)
                    }

                    // Sizes the view cache and the recycled pool for view type 0 to
                    // monthsSinceStart, so that many month views can be kept.
                    calendarView.setItemViewCacheSize(ScheduleFragment.monthsSinceStart())
                    calendarView.recycledViewPool.setMaxRecycledViews(
                        0,
                        ScheduleFragment.monthsSinceStart()
                    )
                    // Both holders start out empty and are handed to DeferredDeepLinkTask together
                    // with the padding below.
                    val currMonthPosition = Ref.ObjectRef<Int?>()
                    val nextMonthPosition = Ref.ObjectRef<Int?>()

                    // One calendar item's size converted from dp to pixels and truncated to an
                    // int, reserved as bottom padding.
                    val bottomPadding =
                        DopefApplication.dpToPx(
                            fragment.requireActivity(),
                            ScheduleFragment.calendarItemSize
                        ).toInt()
                    calendarView.setPadding(0, 0, 0, bottomPadding)

                    // Runs the task once, just before the calendar's next draw, when its layout
                    // has been measured, and then removes the listener.
                    OneShotPreDrawListener.add(
                        calendarView,
                        DeferredDeepLinkTask(
                            calendarView,
                            currMonthPosition,
                            nextMonthPosition,
                            bottomPadding,
                            fragment
                        )
                    )

                    // 各月のヘッダー設定
                    calendarView.dayBinder = (
                        DayHeaderBinder(
                            fragment
                        )
                    )
                    // Day cells and headers get separate DayHeaderBinder instances; each holds
                    // only the fragment, so both see the same state.
                    calendarView.monthHeaderBinder = (
                        DayHeaderBinder(
                            fragment
                        )
                    )

                    // 月のScroll監視
                    calendarView.monthScrollListener = (
                        MonthChangeHandler(fragment)
                    )

                    // カレンダーのレイアウトの変化を監視
                    val observer =
                        calendarView.viewTreeObserver
                    observer.addOnGlobalLayoutListener(
                        ScheduleLayoutListener(
                            fragment
                        )
                    )

                    // 前月へボタン（ページング戻し）
                    fragment.binding.btnBack.setDebouncedClickListener(ScheduleActionHandler(fragment, 1))

                    // 次月へボタン（ページング進め）
                    fragment.binding.btnForward.setDebouncedClickListener(ScheduleActionHandler(fragment, 2))

                    // 当月へボタン
                    fragment.binding.btnToday.setDebouncedClickListener(ScheduleActionHandler(fragment, 3))

                    // 用途を終えたら初期化
                    fragment.binding.scheduleViewModel?.toastMessage?.set(
                        null
                    )
                }
            }
            // args must be an ApiErrorResult here; with no scheduleViewModel bound, no message is
            // set.
            7 -> {
                // データ取得失敗
                val apiErrorResponce = args as ApiErrorResult
                // エラーメッセージを設定
                fragment.binding.scheduleViewModel?.toastMessage?.set(
                    apiErrorResponce.getMessage()
                )
            }
            else -> {
                // Any id not listed above lands here and expects an ApiError; anything else throws
                // ClassCastException.
                val errorDto = args as ApiError
                val errorMessage = errorDto.getUserMessage()
                // エラーメッセージを設定
                fragment.binding.scheduleViewModel?.toastMessage?.set(errorMessage)
            }
        }
    }
}
