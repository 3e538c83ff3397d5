package app.ui.support

import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import kotlinx.coroutines.launch

// The timeline screen's LiveData observers, each handing the value to the callback for its API
// (SnsActionCallback codes as listed there; TimeLineLambda for timeline pages).

/** Pull-to-refresh state. */
fun snsOrientationCollectJob(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 4)(value as Any)

fun timeLineLambda(viewModel: TimeLineViewModel, fragment: TimeLineFragment) = TimeLineLambda(viewModel, fragment)

/** Tagged timeline load. */
fun generalTimelineResponseCollectJob(value: Any?, fragment: TimeLineFragment) =
    TimeLineLambda(fragment.viewModel, fragment)(value)

/** Next page. */
fun timelineMoreLoadCollectJob(value: Any?, fragment: TimeLineFragment) =
    TimeLineLambda(fragment.viewModel, fragment)(value)

fun timelineUnlikeCollectJob(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 22)(value as Any)

fun timelineDeleteCollectJob(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 10)(value as Any)

/** Block result. */
fun postMessageFailureError(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 26)(value as Any)

/** Unfollow result. */
fun dialogFavoriteCollectJob(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 3)(value as Any)

/** A screen opened from the timeline came back with RESULT_OK: load the timeline again. */
fun snsLogoutCollectJob(viewModel: TimeLineViewModel, fragment: TimeLineFragment) {
    viewModel.viewModelScope.launch { fragment.reloadTimeline() }
}
