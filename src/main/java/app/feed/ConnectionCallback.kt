package app.feed

import com.zensavio.dope_f.model.json.HashtagResponseData

/**
 * Listener for a tapped hashtag row. The adapter calls [onHashtagClick], which forwards to every
 * name a listener was written with, so whichever one it overrides runs.
 */
interface ConnectionCallback {
    fun onHashtagResult(data: HashtagResponseData?) {}
    fun onSuccess(result: HashtagResponseData) {}
    fun onHashtagClick(data: HashtagResponseData) {
        onHashtagResult(data)
        onSuccess(data)
    }
}
