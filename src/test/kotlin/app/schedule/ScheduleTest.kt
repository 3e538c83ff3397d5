/*
 * Drives the schedule tab of the main screen under Robolectric: what the calendar holds for seeded
 * events, how its arrow and today buttons move the visible month and its title, and what tapping a
 * day does. Each test seeds AppStart.backend, then calls openSchedule, which taps the navigation
 * item and idles before reading the shown fragment. The helpers cell and monthTitle read the
 * calendar only as laid out on screen, so a test fails when a cell or the title is hidden.
 */
package app.schedule

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zensavio.dope_f.model.json.ScheduleData
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.idle
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shown
import start.AppStart.Companion.tap
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    /** The 16th of this month: a day number no other month's days show on this month's page. */
    private val day = LocalDate.now().withDayOfMonth(16)

    /**
     * Returns both objects: the activity's shadow records started intents, and the fragment
     * exposes the calendar state and the binding the tests read.
     */
    private fun openSchedule(email: String): Pair<MainActivity_, ScheduleFragment_> {
        val main = openMain(email)
        tap(main.findViewById<View>(R.id.navigation_schedule)!!)
        idle(30)
        return main to main.shown()
    }

    /** The shown calendar cell whose date number is [number], scrolled onto the screen as a user would. */
    private fun cell(schedule: ScheduleFragment_, number: Int): View {
        // A depth-first walk over the calendar's view tree in child order, so the first match
        // wins. A match needs a shown TextView with the date id whose text equals the number
        // exactly: 16 matches "16" but not "6" or "116". The cell returned is that text's parent.
        fun find(v: View): View? = when {
            v is TextView && v.id == R.id.date_text_view && v.text.toString() == number.toString() && v.isShown -> v.parent as View
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test when no shown cell carries the number. Requesting the whole cell
        // rectangle with immediate set scrolls it fully into view, and idle(1) lets that scroll
        // settle before the caller taps it.
        return find(schedule.binding.calendarView)!!.also {
            it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true)
            idle(1)
        }
    }

    /** The month header's title, read as the user sees it. */
    private fun monthTitle(schedule: ScheduleFragment_): String =
        schedule.binding.weekTitle.also { assertTrue(it.isShown) }.text.toString()

    /**
     * Formats a month as its three-letter English abbreviation followed by the four-digit year,
     * which is the form monthTitle is compared against.
     */
    private fun nameOf(month: YearMonth) = month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH))

    @Test
    fun theCalendarShowsTheEventsOfTheMonthsItAsksFor() {
        // Each start and end string is LocalDate's ISO text followed by a time, so this entry runs
        // on `day` from six to nine in the evening.
        AppStart.backend.addScheduleEntry("Live show", "At the hall", 1, "$day 18:00", "$day 21:00", null)
        AppStart.backend.addScheduleEntry("Far tour", "Abroad", 2, "${day.plusMonths(6)} 18:00", "${day.plusMonths(6)} 21:00", null)
        val (_, schedule) = openSchedule("schedule@example.com")
        assertEquals(listOf("Live show"), schedule.eventsByDate[day]!!.map { it.scheduleTitle })
        // The entry six months ahead has no key in eventsByDate while the calendar shows the
        // current month, which the next assertion checks.
        assertNull(schedule.eventsByDate[day.plusMonths(6)])
        assertEquals(YearMonth.now(), schedule.binding.calendarView.findFirstVisibleMonth()!!.yearMonth)
    }

    @Test
    fun theArrowsMoveBetweenMonthsAndTodayComesBack() {
        val (_, schedule) = openSchedule("months@example.com")
        val calendar = schedule.binding.calendarView
        assertEquals(nameOf(YearMonth.now()), monthTitle(schedule))
        tap(schedule.binding.btnForward)
        idle(10)
        assertEquals(YearMonth.now().plusMonths(1), calendar.findFirstVisibleMonth()!!.yearMonth)
        assertEquals(nameOf(YearMonth.now().plusMonths(1)), monthTitle(schedule))
        // Thread.sleep lets real wall-clock time pass, which idle does not. Each back tap is
        // preceded by one such pause.
        Thread.sleep(1000)
        tap(schedule.binding.btnBack)
        idle(10)
        Thread.sleep(1000)
        tap(schedule.binding.btnBack)
        idle(10)
        // One forward tap and two back taps give +1 − 1 − 1, so the first visible month is the one
        // before the current month. The today button then returns the calendar and its title to
        // the current month.
        assertEquals(YearMonth.now().minusMonths(1), calendar.findFirstVisibleMonth()!!.yearMonth)
        tap(schedule.binding.btnToday)
        idle(10)
        assertEquals(YearMonth.now(), calendar.findFirstVisibleMonth()!!.yearMonth)
        assertEquals(nameOf(YearMonth.now()), monthTitle(schedule))
    }

    @Test
    fun aDaysEventsShowInTheSheetAndOneOpensItsPage() {
        AppStart.backend.addScheduleEntry("Fan meeting", "Hall B", 1, "$day 13:00", "$day 15:00", "http://127.0.0.1:8089/url_dope_f_a_q")
        val (main, schedule) = openSchedule("day@example.com")
        tap(cell(schedule, day.dayOfMonth))
        idle(10)
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.from(schedule.binding.bottomSheet).state)
        // The cast fails the test if the adapter holds any item that is not ScheduleData.
        val shown = schedule.scheduleAdapter!!.items.map { it as ScheduleData }
        // Filtering by title first lets other rows for the same day pass, while a duplicated "Fan
        // meeting" row still fails the comparison.
        assertEquals(listOf("Fan meeting"), shown.filter { it.scheduleTitle == "Fan meeting" }.map { it.scheduleTitle })
        val list = schedule.binding.recyclerView
        // indexOfFirst gives the row's adapter position. findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, and the !! then fails the test.
        tap(list.findViewHolderForAdapterPosition(shown.indexOfFirst { it.scheduleTitle == "Fan meeting" })!!.itemView)
        idle(2)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1:8089/url_dope_f_a_q", opened.dataString)
    }

    @Test
    fun aMonthWithoutEventsOpensNoSheet() {
        val (_, schedule) = openSchedule("empty@example.com")
        tap(schedule.binding.btnForward)
        idle(10)
        // The stand-in holds nothing for the next month: its days open no sheet.
        val next = YearMonth.now().plusMonths(1)
        // Confirms that no key of eventsByDate falls in the next month before tapping that month's
        // 16th, so the tapped day has no events.
        assertEquals(emptyList<LocalDate>(), schedule.eventsByDate.keys.filter { YearMonth.from(it) == next })
        tap(cell(schedule, 16))
        idle(10)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(schedule.binding.bottomSheet).state)
    }
}
