/*
 * Renders a news detail response. The payload's news parts are copied into a new list. If that
 * list is null or empty, a not-found message is set on the view model's keyword. Otherwise the
 * fragment's list is set up with an InfoListAdapter over those parts, the navigation date is shown
 * reformatted, and keyword is cleared.
 */
package app.info

import androidx.recyclerview.widget.LinearLayoutManager
import app.date.DateFormats
import app.dispatch.MultiTypeDispatcher
import app.information.InfoListAdapter
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.FanClubNewsDetailResponseData
import com.zensavio.dope_f.ui.fragments.information.InformationDetailFragment_
import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel
import com.zensavio.paradoxtribe.R

class DetailResponseHandler(
    private val viewModel: InformationViewModel,
    private val fragment: InformationDetailFragment_
): (Any?) -> Unit {
    override fun invoke(dataMaybe: Any?) {
        // A payload of any other type throws ClassCastException. A null payload yields a null part
        // list and takes the not-found branch.
        val data = dataMaybe as FanClubNewsDetailResponseData?
        val newsParts = data?.data?.newsPartsList?.let { ArrayList(it) }

        if (newsParts.isNullOrEmpty()) {
            viewModel.keyword.set(DopefApplication.instance.getString(R.string.msg_information_no_detail_data_found))
        } else {
            val bindingLocal = fragment.binding
            val date = fragment.navArgs.date

            // The date argument is converted from the hyphenated date-time pattern to the dotted
            // year-month-day pattern and shown in emptyText.
            bindingLocal.emptyText.text = DateFormats.convertDateFormat(
                date,
                Constants.FormatPattern.Y_M_D_TIME_HYPHEN,
                Constants.FormatPattern.Y_M_D_DOT
            )

            bindingLocal.list.setHasFixedSize(true)
            bindingLocal.list.layoutManager = LinearLayoutManager(bindingLocal.list.context)

            val adapter = InfoListAdapter().apply {
                items = newsParts
            }
            bindingLocal.list.adapter = adapter
            (bindingLocal.list.adapter as InfoListAdapter).listener =
                MultiTypeDispatcher(fragment, 26)

            viewModel.keyword.set(null)
        }
    }
}
