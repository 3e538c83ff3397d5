package app.point.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BlurStateBinding
import app.databinding.VoteChoiceBinding
import app.databinding.VoteItemBinding2

// Rows of the vote list (VoteListAdapter): one choice per row or per grid cell, and the banner.

class VoteRowViewHolder(val binding: VoteItemBinding2) : RecyclerView.ViewHolder(binding.root)

class VoteGridViewHolder(val binding: VoteChoiceBinding) : RecyclerView.ViewHolder(binding.root)

class VoteBannerViewHolder(val binding: BlurStateBinding) : RecyclerView.ViewHolder(binding.root)
