/*
 * Drives the news tab screen from two kinds of observed values. Mode 0 takes the master tab list
 * and wires the ViewPager2, its adapter, the tab mediator and a tab color listener. Other modes
 * consume a one-shot Int, log and toast a load error, and then ask the activity to refresh if it
 * is TabSwitchable.
 */
package app.news

import androidx.viewpager2.widget.ViewPager2
import app.date.OnceValue
import app.ui.support.CallbackAdapter
import app.ui.support.TabPagerAdapter
import app.ui2.TabSwitchable
import com.zensavio.dope_f.ui.fragments.news.NewsFragment_
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.runBlocking
import app.api.error.ErrorCode
import app.date.showToast
import app.log.Logger2
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.paradoxtribe.R

// mode 0 sets up the tabs and the pager; any other mode handles a one-shot Int event
class NewsTabsCallback(
    private val fragment: NewsFragment_,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val tabList = value as List<MasterData>
                fragment.binding.let { binding ->
                    binding.viewPager.offscreenPageLimit = tabList.size.coerceAtLeast(1)
                    binding.viewPager.adapter = TabPagerAdapter(fragment, tabList)
                    binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    // The adapter must be set before attach, since the mediator reads it to build
                    // the tabs and throws when it is missing.
                    TabLayoutMediator(binding.tabLayout, binding.viewPager, CallbackAdapter(tabList, 11)).attach()
                    binding.tabLayout.addOnTabSelectedListener(NewsTabColorListener(fragment, tabList))
                }
            }

            else -> {
                (value as OnceValue<Int>?)?.consume()?.let { eventValue ->
                    runBlocking { handleNewsEvent(eventValue) }
                    // requireActivity throws if the fragment is no longer attached when the event
                    // arrives.
                    val activity = fragment.requireActivity()
                    if (activity is TabSwitchable) {
                        activity.refresh()
                    }
                }
            }
        }
    }

    /** Tells the user the news could not be loaded; kind is the ErrorCode ordinal news() posts. */
    private fun handleNewsEvent(kind: Int) {
        // getOrNull keeps an out-of-range kind such as -1 from throwing, and null is logged
        // instead.
        Logger2.log("news load failed: ${ErrorCode.entries.getOrNull(kind)}")
        showToast(fragment.getString(R.string.msg_error_unexpected_error))
    }
}
