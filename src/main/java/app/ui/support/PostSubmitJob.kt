/*
 * Submits a post: the message text, media list and notified flag are read from the fragment on the
 * calling thread, and only postSnsTask runs on the IO dispatcher.
 */
package app.ui.support

import app.coroutine.jobs.postSnsTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostSubmitJob(fragment: PostFragment) {
    val model = fragment.viewModel
    val message = fragment.binding.header.messageField.text.toString()
    val mediaList = fragment.mediaList
    val notified = fragment.binding.notified
    withContext(Dispatchers.IO) { postSnsTask(model, message, mediaList, notified) }
}
