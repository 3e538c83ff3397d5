/*
 * Declares one holder per row kind; each hands its binding's root to RecyclerView.ViewHolder, so
 * adapters reach the row's views through the typed binding field.
 */
package app.follow.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BattleFooterBaseBinding
import app.databinding.BlockUserItemBaseBinding
import app.databinding.NotificationSettingBinding
import app.databinding.NotificationSettingBinding2
import app.databinding.ProfileCardBinding
import app.databinding.SettingItemBaseBinding

/** Row holders of the settings lists; each keeps the binding its adapter inflated. */
class FollowUserViewHolder(val binding: ProfileCardBinding) : RecyclerView.ViewHolder(binding.root)

class BlockUserViewHolder(val binding: BlockUserItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

class SettingViewHolder(val binding: SettingItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Section headers use the BattleFooterBaseBinding layout, not a header-named binding.
 */
class SectionHeaderViewHolder(val binding: BattleFooterBaseBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Plain notification rows take the numbered NotificationSettingBinding2; the artist rows below
 * take the unnumbered one.
 */
class NotificationNormalViewHolder(val binding: NotificationSettingBinding2) : RecyclerView.ViewHolder(binding.root)

class NotificationArtistViewHolder(val binding: NotificationSettingBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Keeps no binding; only itemView is available.
 */
class NotificationTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)
