/*
 * Row click callback that blocks the calling thread in runBlocking until HashtagClickCoroutine has
 * delivered the bound hashtag to the adapter's listener.
 */
package app.feed

import android.view.View

import com.zensavio.dope_f.model.json.HashtagResponseData

import kotlinx.coroutines.runBlocking

internal class HashtagClickHandler(
    private val adapter: HashtagAdapter,
    private val data: HashtagResponseData
) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking {
            HashtagClickCoroutine(adapter, view, data).run()
        }
    }
}
