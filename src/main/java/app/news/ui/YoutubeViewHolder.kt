package app.news.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.YoutubeItemBinding

/** One related-video row under a news article. */
class YoutubeViewHolder(val binding: YoutubeItemBinding) : RecyclerView.ViewHolder(binding.root)
