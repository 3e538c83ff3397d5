package app.news.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsTagBinding

/** One news list row. */
class NewsViewHolder(val binding: NewsTagBinding) : RecyclerView.ViewHolder(binding.root)
