/*
 * Handles point history outcomes for both the achievement and the consumption fetches, casting the
 * untyped argument according to kind. The success kind appends achievement entries, stores the
 * next cursor, and posts the accumulated list or a no-data message. The error kinds only set the
 * error text, and kind 3 and the fallback also log the error. Unlike the notification callback,
 * nothing is rolled back on error.
 */
package app.points

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.util.ArgsHelper.NavArgsHelper
import app.date.OnceValue
import app.log.Logger2
import app.point.handlers.PointHistoryItem
import com.zensavio.dope_f.model.json.PointsAchievementResponseData
import com.zensavio.dope_f.ui.viewmodel.point.PointHistoryViewModel
import com.zensavio.paradoxtribe.R

/**
 * ポイント履歴取得APIの結果を処理する。
 * kind 0: 取得履歴の取得成功、1/3: レスポンスエラー、2/4: 通信失敗。
 */
class PointHistoryCallback(
    private val kind: Int,
    private val viewModel: PointHistoryViewModel,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // A null response or list skips the append, the cursor update and the emptiness
                // check alike.
                val result = p as PointsAchievementResponseData?
                result?.list?.let { data ->
                    data.forEach {
                        Logger2.log("Point取得履歴取得API item.type:${it.type}")
                        // Achievement entries carry no vote image, so this branch always sets
                        // votedImageUrl to null.
                        viewModel.achievementList.add(
                            PointHistoryItem(
                                point = it.point,
                                content = it.content,
                                actedAt = it.actedAt,
                                type = it.type,
                                votedImageUrl = null
                            )
                        )
                    }
                    // The stored cursor becomes the offset of the next achievement request, and a
                    // null cursor leaves the old one in place.
                    result.nextCursor?.let { viewModel.nextCursor.set(it) }
                    // Because the accumulated list is checked, an empty later page still posts the
                    // earlier items.
                    if (viewModel.achievementList.isEmpty()) {
                        NavArgsHelper.setErrorMessage(
                            R.string.msg_pont_no_data_found,
                            viewModel.errorMessage,
                        )
                    } else {
                        viewModel.errorMessage.set(null)
                        viewModel.achievementLiveData.postValue(OnceValue(viewModel.achievementList))
                    }
                }
            }

            // Kinds 1 and 3 expect an ApiErrorResult, and any other argument type throws
            // ClassCastException.
            1 -> {
                val it = p as ApiErrorResult
                viewModel.errorMessage.set(it.getMessage())
            }

            2 -> {
                val it = p as ApiError
                viewModel.errorMessage.set(it.getUserMessage())
            }

            3 -> {
                val it = p as ApiErrorResult
                Logger2.log("Point使用履歴取得API onResponseError  it:${it}")
                viewModel.errorMessage.set(it.getMessage())
            }

            else -> {
                val it = p as ApiError
                Logger2.log("Point使用履歴取得API onFailure  it:${it}")
                viewModel.errorMessage.set(it.getUserMessage())
            }
        }
    }
}
