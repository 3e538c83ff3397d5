package app.date

import android.os.Handler
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Ref

/** Keeps [currentPage] on the page the pager shows. */
class PagePositionListener(private val currentPage: Ref.IntRef) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        currentPage.element = position
    }
}

/**
 * Turns a banner pager to the page after [currentPage] and runs again [INTERVAL_MILLIS] later on
 * [handler], so the banners page on by themselves.
 */
class CommentActionCallback(
    private val pager: ViewPager,
    private val currentPage: Ref.IntRef,
    private val kind: Int,
    private val handler: Handler,
) : Runnable {
    private var started = false

    override fun run() {
        // The first run, posted when the banners are set, only schedules the next one.
        if (started) pager.setCurrentItem(currentPage.element + 1, true)
        started = true
        handler.postDelayed(this, INTERVAL_MILLIS)
    }

    companion object {
        const val INTERVAL_MILLIS = 4000L
    }
}
