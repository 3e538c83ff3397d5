package app.apis

/** Hashtag search result callback of the post edit screen, under the name the observers cast to. */
typealias PostRepositoryCallback = app.ui.support.HashtagSearchCallback
