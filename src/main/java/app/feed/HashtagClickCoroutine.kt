/*
 * Passes the clicked hashtag data to the adapter's listener.onHashtagClick as a suspend call;
 * adapter.listener must already be set.
 */
package app.feed

import android.view.View

import com.zensavio.dope_f.model.json.HashtagResponseData

internal class HashtagClickCoroutine(
    private val adapter: HashtagAdapter,
    private val view: View,
    private val data: HashtagResponseData
) {
    suspend fun run() = adapter.listener.onHashtagClick(data)
}
