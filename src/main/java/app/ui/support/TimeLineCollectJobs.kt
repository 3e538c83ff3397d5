package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

// The timeline screen's LiveData observers, each handing the value to the callback for its API
// (SnsActionCallback codes as listed there; TimeLineLambda for timeline pages).

/** Pull-to-refresh state. */
fun snsOrientationCollectJob(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 4)(value as Any)

fun timeLineLambda(viewModel: TimeLineViewModel, fragment: TimeLineFragment) = TimeLineLambda(viewModel, fragment)

/** Post edit result (loadTimelineWithTag sends the edit). */
fun generalTimelineResponseCollectJob(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 14)(value as Any)

/** Next page. */
fun timelineMoreLoadCollectJob(value: Any?, fragment: TimeLineFragment) =
    TimeLineLambda(fragment.viewModel, fragment)(value)

fun timelineLikeCollectJob(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 18)(value as Any)

fun timelineUnlikeCollectJob(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 22)(value as Any)

fun timelineDeleteCollectJob(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 10)(value as Any)

/** Block result. */
fun postMessageFailureError(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 26)(value as Any)

/** Unfollow result. */
fun dialogFavoriteCollectJob(value: Any?, fragment: TimeLineFragment) = SnsActionCallback(fragment, 3)(value as Any)
