/*
 * Handles a click on a video row by starting the player activity from the adapter's activity. The
 * row's video id is passed in the "youtubeVideoId" extra.
 */
package app.news.ui

import android.content.Intent
import android.view.View

import com.zensavio.dope_f.model.json.YoutubeResponseItemData
import com.zensavio.dope_f.ui.activities.YoutubePlayerActivity

class YoutubeClickLambda(val adapter: YoutubeListAdapter, val data: YoutubeResponseItemData) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent =
            Intent(adapter.activity, YoutubePlayerActivity::class.java)
        intent.putExtra("youtubeVideoId", data.id)
        adapter.activity.startActivity(intent)
    }
}
