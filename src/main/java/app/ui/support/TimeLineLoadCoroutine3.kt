/*
 * Forwards the given string to the view model's loadHashtag from a coroutine.
 */
package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

suspend fun timeLineLoadCoroutine3(model: TimeLineViewModel, args:String) {
    model.loadHashtag(args)
}
