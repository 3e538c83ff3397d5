/*
 * Binds video items to rows: a title, a thumbnail loaded with Glide, and a player button. The
 * thumbnail size is chosen by the app's screen width. Rows whose title equals the private-video
 * message get no player click handler. Other rows open the player through YoutubeClickLambda.
 */
package app.news.ui

import com.zensavio.dope_f.DopefApplication
import app.databinding.YoutubeItemBinding
import app.feed.DiffListAdapter
import app.ui.setDebouncedClickListener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.json.YoutubeResponseItemData
import com.zensavio.paradoxtribe.R

class YoutubeListAdapter(val activity: FragmentActivity) : DiffListAdapter() {

    override fun isSameItem(
        oldList: ArrayList<Any>,
        newList: List<Any>,
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // No two items count as the same row, whatever their content.
        return false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position] as YoutubeResponseItemData
        if (holder is YoutubeViewHolder) {
            with(holder.binding) {

                youtubeTitle.text = data.snippet?.title

                val requestManager = Glide.with(root)
                // Thumbnail size follows the screen width.
                val screenWidth = DopefApplication.instance.screenWidth
                // The when picks the first range that matches, so shared bounds go to the smaller
                // size. For example, width 120 picks default and 121 picks medium. Widths above
                // 640, or below 0, take maxres.
                val url = when (screenWidth) {
                    in 0..120 -> data.snippet?.thumbnails?.`default`?.url
                    in 120..320 -> data.snippet?.thumbnails?.medium?.url
                    in 320..480 -> data.snippet?.thumbnails?.high?.url
                    in 480..640 -> data.snippet?.thumbnails?.standard?.url
                    else -> data.snippet?.thumbnails?.maxres?.url
                }

                // A null url from missing thumbnail data is passed to Glide as is.
                requestManager.load(url).into(youtubeThumbnail)

                // Private videos are recognized only by comparing the title with a localized
                // string resource.
                if (data.snippet?.title == root.context.getString(R.string.msg_video_private)) {
                    btnYoutubePlayer.setOnClickListener(null)
                    // This returns from onBindViewHolder itself, so the player click handler below
                    // is skipped.
                    return
                }

                // The lambda captures this row's data, so a click always opens the video bound
                // last.
                btnYoutubePlayer.setDebouncedClickListener(YoutubeClickLambda(this@YoutubeListAdapter, data))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        YoutubeViewHolder(YoutubeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
