package app.feed

import com.zensavio.dope_f.model.json.HashtagResponseData

/** Told when the hashtag request has answered. */
interface ConnectionCallback {
    fun onSuccess(result: HashtagResponseData) {}

    /** A tapped hashtag row. */
    fun onHashtagClick(data: HashtagResponseData) = onSuccess(data)
}
