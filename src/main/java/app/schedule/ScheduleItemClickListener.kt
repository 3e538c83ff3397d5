package app.schedule

import android.view.View
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.ScheduleData
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

/**
 * Tap on an event in the day sheet: its web link opens in the browser; otherwise an in-app link
 * (type and parameter) is handed to the main screen.
 */
class ScheduleItemClickListener(private val fragment: ScheduleFragment_) : (View, ScheduleData) -> Unit {
    override fun invoke(view: View, item: ScheduleData) {
        val link = item.scheduleLink
        val linkType = item.appLinkType
        if (!link.isNullOrEmpty()) {
            BaseViewModel.openUrl(view, link)
        } else if (!linkType.isNullOrEmpty()) {
            DopefApplication.instance.lastValue = item.appLinkParam
            BaseViewModel.openMainWithLink(view, linkType)
        }
    }
}
