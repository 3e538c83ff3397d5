package app.information

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardTextBinding
import app.databinding.LinkImageBinding
import app.databinding.PhotoItemBinding
import app.databinding.ProfileHeaderBinding
import app.databinding.SimpleTextBinding

// Row holders of a notice's detail (InfoListAdapter), one per component type.

/** Headline (type 1). */
class TitleViewHolder(val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root)

/** Photo (type 3). */
class ImageViewHolder(val binding: PhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

/** Paragraph (type 2). */
class MessageViewHolder(val binding: SimpleTextBinding) : RecyclerView.ViewHolder(binding.root)

/** Web link with image (type 6). */
class LinkViewHolder(val binding: LinkImageBinding) : RecyclerView.ViewHolder(binding.root)

/** Sound, movie or form link (other types). */
class MultiMediaViewHolder(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)

/** One notice in the fan-club news list (FanClubNewsAdapter). */
class InfoViewHolder(val binding: app.databinding.TagDateBaseBinding) : RecyclerView.ViewHolder(binding.root)
