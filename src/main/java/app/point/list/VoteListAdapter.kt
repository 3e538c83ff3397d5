/*
 * Shows VoteChoiceItem entries in three layouts. getItemViewType gives position 0 the TITLE type
 * and the other positions listType. onCreateViewHolder builds a row for ROW, a grid cell for GRID,
 * and the blurred banner for any other type. onBindViewHolder fills each holder according to its
 * class and loads its image through Glide. Row and grid clicks reach clickListener through the
 * click action classes, which read it at click time, so it can be set after binding.
 */
package app.point.list

import blur.BlurActivityHook
import app.date.convertDateFormat
import app.databinding.BlurStateBinding
import app.databinding.VoteChoiceBinding
import app.databinding.VoteItemBinding2
import app.feed.DiffListAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.point.handlers.VoteClickHandler
import app.ui.setDebouncedClickListener
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zensavio.blurview.BlurView
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.VoteChoiceItem
import com.zensavio.paradoxtribe.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

class VoteListAdapter(val activity: FragmentActivity): DiffListAdapter() {
  var listType: Constants.ListType? = null
  var clickListener: VoteClickHandler? = null
  override fun isSameItem(
    oldList: ArrayList<Any>,
    newList: List<Any>,
    oldItemPosition: Int,
    newItemPosition: Int,
  ): Boolean {
    // No old entry is ever reported as matching a new one, whatever their content.
    return false
  }

  fun setupBlurView(view: BlurView) {
    // rootView is the topmost ancestor at call time. Because onCreateViewHolder calls this before
    // the banner is attached, that ancestor is the inflated banner layout's own root.
    val root: ViewGroup = view.rootView as ViewGroup

    val controller = view.setupWith(root)
    val windowBackground: Drawable =
      AppCompatResources.getDrawable(activity, android.R.color.transparent)!!
    controller.frameClearDrawable = windowBackground
    controller.blurAlgorithm = BlurActivityHook(activity, 0)
    controller.blurRadius = 2.0f
    controller.blurEnabled = true
    controller.setAutoUpdate(true)
  }

  /**
   * Example: with listType GRID, position 0 gives the TITLE type and positions 1 and 2 give GRID.
   * With listType null they give ROW.
   */
  override fun getItemViewType(position: Int): Int {
    return when(position) {
      0 -> Constants.ListType.TITLE.type
      else -> (listType ?: Constants.ListType.ROW).type
    }
  }


  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    // Any value other than the ROW and GRID types falls through to the banner branch.
    when {
      viewType == Constants.ListType.ROW.type -> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<VoteItemBinding2>(
          inflater,
          R.layout.view_list_vote_row,
          parent,
          false,
        )!!

        return VoteRowViewHolder(binding)
      }
      viewType == Constants.ListType.GRID.type -> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<VoteChoiceBinding>(
          inflater,
          R.layout.view_list_vote_grid,
          parent,
          false,
        )!!
        return VoteGridViewHolder(binding)
      }
      else -> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<BlurStateBinding>(
          inflater,
          R.layout.view_list_vote_banner,
          parent,
          false,
        )!!
        // The blur views are set up once per created holder, not on each bind.
        setupBlurView(binding.blurViewPrepare)
        setupBlurView(binding.blurViewAggregating)
        return VoteBannerViewHolder(binding)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The item at position 0 must also be a VoteChoiceItem, or this cast throws.
    val item = items[position] as VoteChoiceItem
    val options = DiskCacheStrategy.AUTOMATIC

    when {
      holder is VoteRowViewHolder -> {

        val binding = holder.binding
        // Holders are reused, so highlight is reset on every bind. Status is only set when
        // non-null, so a null status keeps the previous item's value.
        binding.setHighlighted(false)
        item.status?.let { status -> binding.setStatus(status.toInt()) }
        binding.setVoteChoice(item)

        val card = binding.cardView
        // Debounced clicks reach VoteCardClickAction, which passes this item to clickListener.
        card.setDebouncedClickListener(VoteCardClickAction(this, item))

        val imageView = binding.image
        Glide.with(imageView)
          .load(item.contentsUrl)
          .diskCacheStrategy(options)
          .listener(PointVoteCoroutine(holder))
          .into(imageView)


      }
      holder is VoteGridViewHolder -> {
        val binding: VoteChoiceBinding = holder.binding
        binding.setVoteChoice(item)
        // voted is reset on every bind. As with the row, a null status leaves the previous count
        // in place.
        binding.setVoted(false)
        item.status?.let { binding.setCount(it.toInt()) }

        val rootLayout: ConstraintLayout = binding.rootLayout
        rootLayout.setDebouncedClickListener(VoteGridClickAction(this, item))

        val imageView: ShapeableImageView = binding.imageView
        // Only the two top corners are rounded, using dialog_radius in pixels. The bottom corners
        // keep the existing shape model.
        val corner =  binding.root.resources.getDimension(R.dimen.dialog_radius)
        imageView.shapeAppearanceModel = imageView
          .shapeAppearanceModel.toBuilder()
          .setTopRightCorner(CornerFamily.ROUNDED, corner)
          .setTopLeftCorner(CornerFamily.ROUNDED, corner)
          .build()



        Glide.with(imageView)
          .load(item.contentsUrl)
          .diskCacheStrategy(options)
          .listener(VoteGridImageListener(holder))
          .apply(RequestOptions())
          .into(imageView)
      }
      holder is VoteBannerViewHolder -> {
        item.status?.let { status ->
          holder.binding.setProgress(status.toInt())
        }

        val binding = holder.binding
        // Blur starts off on each bind. The banner is visible only for the VOTE or RESULT status.
        binding.setBlurEnabled(false)
        binding.setVisible(
          item.status == Constants.VoteStatusType.VOTE.status
            || item.status == Constants.VoteStatusType.RESULT.status)


        val iconView = binding.iconView
        Glide.with(iconView)
          .load(item.imageUrl)
          .diskCacheStrategy(options)
          .listener(VoteBannerImageListener(holder))
          .into(iconView)

        // Period text is written only when both start and end dates exist. Otherwise messageText
        // keeps its earlier text.
        val voteStartAt = item.voteStartAt
        if (voteStartAt != null) {
          val voteEndAt = item.voteEndAt
          if (voteEndAt != null) {
            val date: String = listOf(
              voteStartAt.convertDateFormat(
                inputFormat = Constants.FormatPattern.Y_M_D_TIME_HYPHEN,
                outputFormat = Constants.FormatPattern.M_D_TIME_HHMM_DOT
              ),
              voteEndAt.convertDateFormat(
                inputFormat = Constants.FormatPattern.Y_M_D_TIME_HYPHEN,
                outputFormat = Constants.FormatPattern.M_D_TIME_HHMM_DOT)
            ).toTypedArray()
              .run {
                // The two reformatted dates are spread into label_point_vote_period as format
                // arguments, start first.
                DopefApplication.instance.getString(R.string.label_point_vote_period, *this)
              }

            binding.messageText.text = date
          }
        }


      }
    }
  }

}
