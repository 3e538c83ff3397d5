/*
 * Handles a successful point consumption history response. Each entry is logged field by field and
 * converted to a PointHistoryItem on the view model's accumulated list. The next cursor is stored
 * for the following request. The accumulated list is then posted wrapped in OnceValue, or a
 * no-data message is set when the list is empty. size appears only in the log.
 */
package app.points

import app.util.ArgsHelper.NavArgsHelper
import app.date.OnceValue
import app.log.Logger2
import app.point.handlers.PointHistoryItem
import com.zensavio.dope_f.model.json.PointsConsumptionsResponseData
import com.zensavio.dope_f.ui.viewmodel.point.PointHistoryViewModel
import com.zensavio.paradoxtribe.R

/**
 * ポイント使用履歴取得APIの成功時の結果を処理する。
 */
class PointConsumptionHistoryCallback(
    private val size: Int,
    private val viewModel: PointHistoryViewModel,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val pointConsumptionHistoryData =
            p as PointsConsumptionsResponseData?
        Logger2.log("Point使用履歴取得API success  size:${size}")
        // When the response or its list is null, nothing below runs, and the cursor, error message
        // and LiveData keep their previous values.
        pointConsumptionHistoryData?.list?.let { data ->
            data.forEach {
                Logger2.log("Point使用履歴取得API item.type:${it.type}")
                Logger2.log("Point使用履歴取得API item.content:${it.content}")
                Logger2.log("Point使用履歴取得API item.point:${it.point}")
                Logger2.log("Point使用履歴取得API item.voteItems?.iconUrl:${it.voteItems?.iconUrl}")
                // votedImageUrl comes from the vote item's icon URL and is null when voteItems is
                // absent.
                viewModel.consumptionList.add(
                    PointHistoryItem(
                        point = it.point,
                        content = it.content,
                        actedAt = it.actedAt,
                        type = it.type,
                        votedImageUrl = it.voteItems?.iconUrl
                    )
                )
            }
            // A null nextCursor keeps the previous cursor, so the next fetch would request the
            // same offset again.
            pointConsumptionHistoryData.nextCursor?.let { viewModel.nextCursor.set(it) }
            // The check looks at the accumulated list, so an empty later page still posts the
            // earlier entries.
            if (viewModel.consumptionList.isEmpty()) {
                NavArgsHelper.setErrorMessage(
                    R.string.msg_pont_no_data_found,
                    viewModel.errorMessage,
                )
            } else {
                viewModel.errorMessage.set(null)
                viewModel.consumptionLiveData.postValue(
                    OnceValue(viewModel.consumptionList)
                )
            }
        }
    }
}
