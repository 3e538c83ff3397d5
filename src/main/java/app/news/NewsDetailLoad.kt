package app.news

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.news.NewsDetailsViewModel

/** Loads the article (GET news detail) and posts the result to newsDetail for the screen. */
suspend fun NewsDetailsViewModel.newsEmotion(id: Int) {
    newsDetail.postValue(OnceValue(runCatching { newsRepository.fetchNewsDetail(id) }))
}

/** Loads the videos (comma-joined YouTube ids) the article embeds; the result goes to commentList. */
suspend fun NewsDetailsViewModel.newsYoutube(ids: String) {
    commentList.postValue(OnceValue(runCatching { newsRepository.fetchYoutubeInfo(ids) }))
}
