package app.ui.support

import androidx.lifecycle.MutableLiveData
import com.zensavio.dope_f.model.entity.TimeLineItem
import com.zensavio.dope_f.ui.viewmodel.ReportViewModel

/** The search field's suggestion list, which an emptied field clears (a typed word's hashtags come through hashtagResult). */
class SuggestionList {
    val items = MutableLiveData<List<TimeLineItem>>(emptyList())
    fun setList(list: List<TimeLineItem>) = items.setValue(list)
}

/** The report screen's send button state (isSubmitted, which its binding reads), under the names the reason list and watcher write. */
val ReportViewModel.isReportEnabled get() = isSubmitted
val ReportViewModel.submitEnabled get() = isSubmitted
