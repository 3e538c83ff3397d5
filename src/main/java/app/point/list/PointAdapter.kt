/*
 * Adapts a list of PointVoteResponseItemData into four row kinds: banner, vote card, past-battle
 * button and footer, chosen by flags on each item. Vote cards get their blur views configured once
 * when created. On each bind they get a click listener, a theme image and a countdown coroutine
 * that is cancelled on rebind and on recycle. The click listeners reach back into this adapter for
 * the activity and the two fragment holders, which must be set before clicks can act.
 */
package app.point.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import archive.ArchiveFragmentHolder
import blur.BlurActivityHook
import app.databinding.BlurCardBinding
import app.databinding.SeasonButtonBinding
import app.databinding.VoteItemBinding
import app.date.convertDateFormat
import app.feed.DiffListAdapter
import app.point.handlers.PointFragmentHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.zensavio.blurview.BlurView
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.PointVoteResponseItemData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class PointAdapter(
	val activity: FragmentActivity,
) : DiffListAdapter() {
	/**
	 * Read by VoteCardClickListener, and a null value makes card clicks do nothing.
	 */
	internal var fragmentHolder: PointFragmentHolder? = null
	/**
	 * Read by BattleArchiveClickListener, and a null value makes archive clicks do nothing.
	 */
	internal var fragmentRef: ArchiveFragmentHolder? = null
	/**
	 * Set to true only by addBannerImage and never cleared.
	 */
	private var isPremium = false
	private var imageUrl: String? = null

	/**
	 * View type values returned by getItemViewType and matched in onCreateViewHolder.
	 */
	companion object {
		const val BANNER_IMAGE = 0
		const val VOTE_DATA = 1
		const val BATTLE_SEASON = 2
		const val FOOTER_IMAGE = 3
	}

	private fun applyBlur(blurView: BlurView) {
		// Blurs whatever is drawn under the blur view, taken from its root view.
		val decorView = blurView.rootView as ViewGroup
		val radius = 2f

		blurView.setupWith(decorView).run {
			// The `!!` throws if the transparent drawable cannot be resolved.
			frameClearDrawable = AppCompatResources.getDrawable(activity, android.R.color.transparent)!!
			blurAlgorithm = BlurActivityHook(activity, 0)
			blurRadius = radius
			setAutoUpdate(true)
			blurEnabled = true
		}
	}

	/**
	 * Replaces the item at position 0 with a banner item, and isBannerSuccess is false when url is
	 * null.
	 */
	fun addBannerImage(url: String?) {
		isPremium = true
		imageUrl = url
		updatePayloadAt(0, PointVoteResponseItemData(isBannerItem = true, bannerUrl = url, isBannerSuccess = url != null))
	}

	/**
	 * Returning false for every pair means no old row is ever matched to a new row as the same
	 * item.
	 */
	override fun isSameItem(
		oldList: ArrayList<Any>,
		newList: List<Any>,
		oldPosItem: Int,
		newPosItem: Int
	): Boolean = false

	override fun getItemViewType(position: Int): Int {
		// Every item must be a PointVoteResponseItemData, or the cast throws.
		val data = items[position] as PointVoteResponseItemData
		// Flags are checked in order, so an item marked as both banner and bottom becomes
		// BANNER_IMAGE, and an item with none of these flags becomes a vote card.
		return when {
			data.isBannerItem -> BANNER_IMAGE
			data.isBottomItem -> FOOTER_IMAGE
			data.isButtonItem -> BATTLE_SEASON
			else -> VOTE_DATA
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			BANNER_IMAGE -> {
				BannerImageViewHolder(
					VoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				)
			}
			BATTLE_SEASON -> {
				PastBattleViewHolder(
					SeasonButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				)
			}
			FOOTER_IMAGE -> {
				BottomImageViewHolder(
					VoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				)
			}
			else -> {
				EventViewHolder(
					BlurCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				).also {
					// Blur is set up once per holder, not on every bind.
					applyBlur(it.binding.blurViewResult)
					applyBlur(it.binding.blurViewPrepare)
					applyBlur(it.binding.blurViewAggregating)
				}
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val data = items[position] as PointVoteResponseItemData
		when (holder) {
			is EventViewHolder -> {
				with(holder.binding) {
					isSelected = false
					cardView.setDebouncedClickListener(VoteCardClickListener(this@PointAdapter, data))

					Glide.with(eventImgView)
						.load(data.themeImageUrl)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.listener(ImageLoadListener(holder))
						.into(eventImgView)
					// A null status leaves whatever icon a recycled holder last showed.
					data.status?.let {
						iconRes = it
					}

					// Stops any countdown left from this holder's earlier item before a new one
					// may start.
					holder.countdownJob?.cancel()

					// When either date is null, footerText is left untouched and no countdown runs.
					data.voteStartAt?.let { start ->
						data.voteEndAt?.let { end ->
							footerText.text = DopefApplication.instance.getString(
								R.string.label_point_vote_period,
								convertDateFormat(
									start,
									Constants.FormatPattern.Y_M_D_TIME_HYPHEN,
									Constants.FormatPattern.M_D_TIME_HHMM_DOT
								), convertDateFormat(
									end, Constants.FormatPattern.Y_M_D_TIME_HYPHEN,
									Constants.FormatPattern.M_D_TIME_HHMM_DOT
								)
							)
							// Resets the day marker before the countdown's first tick writes it.
							titleColor = Int.MAX_VALUE
							// A null end time becomes epoch 0, which is in the past, so the first
							// tick sets Int.MAX_VALUE and ends the countdown.
							val endTime = LocalDateTime.ofInstant(
								Instant.ofEpochMilli(data.voteEndAtDateMs ?: 0L),
								ZoneId.systemDefault()
							)
							// Runs on the main thread because it writes to the binding, and the
							// activity's lifecycleScope cancels it when the activity is destroyed.
							holder.countdownJob = activity.lifecycleScope.launch(Dispatchers.Main) {
								CountdownCoroutine(
									endTime,
									holder
								).start(this)
							}
						}
					}
				}
			}
			is BannerImageViewHolder -> {
				holder.binding.apply {
					this.voteItem = data
					isSelected = isPremium
					// With no stored URL the icon is not reloaded and keeps its previous image.
					imageUrl?.let {
						Glide.with(icon).load(it).diskCacheStrategy(DiskCacheStrategy.NONE).into(icon)
					}

				}
			}
			is BottomImageViewHolder -> {
				with(holder.binding) {
					voteItem = data
					icon.setImageDrawable(ContextCompat.getDrawable(DopefApplication.instance, R.drawable.gradient_background))
					// For a screen width of 1080 this gives 1080 × 0.91 × 14 / 25 = 550.368,
					// truncated to 550.
					setBadgeCount(
						(DopefApplication.instance.screenWidth * 0.91 * 14 / 25).toInt()
					)
					// Reads the purchase flag synchronously during bind, defaulting to false. The
					// value is fixed into the listener, so a change only applies on the next bind.
					val isPurchased = runBlocking {
						if (PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_PURCHASED, false)) {
							true
						} else {
							false
						}
					}
					premiumRegistrationTransitionView.setDebouncedClickListener(PremiumClickListener(isPurchased, this@PointAdapter))
				}
			}
			is PastBattleViewHolder -> {
				with(holder.binding) {
					battleSeason = data.battleSeasonItem
					// A new listener is attached on every bind.
					btnOpenBattles.setDebouncedClickListener(BattleArchiveClickListener(this@PointAdapter))
				}
			}
		}
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		super.onViewRecycled(holder)
		if (holder is EventViewHolder) {
			// Stops the countdown so a holder that is off screen no longer writes to its binding.
			holder.countdownJob?.cancel()
		}
	}
}
