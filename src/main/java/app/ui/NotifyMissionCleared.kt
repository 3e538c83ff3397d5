package app.ui

import androidx.fragment.app.FragmentActivity
import com.zensavio.dope_f.model.json.BaseResponseData

/** [notifyMissionCleared] called on the activity itself. */
fun FragmentActivity.notifyMissionCleared(responseData: BaseResponseData?) = notifyMissionCleared(this, responseData)
