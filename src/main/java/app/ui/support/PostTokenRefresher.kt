package app.ui.support

import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.ui.viewmodel.PostViewModel

/**
 * After the server refused the post token, asks for the first timeline page again and keeps the
 * post token its answer carries for the next post.
 */
class PostTokenRefresher(private val model: PostViewModel) {
    suspend fun run() {
        val token = model.repository.fetchTimeLineData(null, 0, null).body()?.postToken
        if (!token.isNullOrEmpty()) RetrofitClient.updatePostToken(token)
    }
}
