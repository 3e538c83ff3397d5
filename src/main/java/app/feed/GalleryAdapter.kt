/*
 * RecyclerView adapter over galleryItems that picks a row layout from viewMode, then binds each
 * picture's width, selection markers and Glide image, and attaches click and long-click listeners
 * that receive the adapter itself. onCreateViewHolder and onBindViewHolder must agree on view
 * types: type 0 pairs with GalleryItemViewHolder, any other value pairs with IconViewHolder.
 * Binding also records selected positions in selectedIndexList, which the listeners can reach
 * through the adapter.
 */
package app.feed

import app.databinding.AbstractCountBinding as ViewGalleryItemBinding
import app.databinding.IconRowBinding as ViewIconItemBinding
import app.databinding.GalleryPictureBindingImpl as ViewIconItemBindingImpl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.entity.GalleryPictureItem
import com.zensavio.paradoxtribe.R

import com.zensavio.dope_f.DopefApplication
import app.dispatch.MultiTypeDispatcher

/**
 * 画像選択をする際に使う gallery のアダプタ
 */
class GalleryAdapter(
    val galleryItems : ArrayList<GalleryPictureItem>,
    val initialCapacity: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var multiSelect = false
    /**
     * Fixed at GALLERY, so getItemViewType returns 0 for every position.
     */
    private val viewMode = ViewMode.GALLERY
    /**
     * Computed during construction; viewMode is declared above, so it is already set and this
     * holds 0.
     */
    val firstItemViewType = getItemViewType(0)
    /**
     * Starts at -1, which is not a valid adapter position.
     */
    var lastSelected = -1
    /**
     * Holds positions of items seen selected while binding, presized to initialCapacity.
     */
    val selectedIndexList = ArrayList<Int>(initialCapacity)
    /**
     * Must be assigned before onCreateViewHolder runs, because reading an unset lateinit property
     * throws.
     */
    lateinit var listener: MultiTypeDispatcher

    /**
     * アダプタの大きさを返す
     *
     * @return galleryItems の大きさ
     */
    override fun getItemCount(): Int {
        return galleryItems.size
    }

    /**
     * アイテムタイプの取得
     *
     * @param position 画像の位置
     * @return viewMode に応じたタイプ
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewMode) {
            ViewMode.GALLERY -> 0
            else -> 1
        }
    }

    /**
     * ViewHolderのBind
     *
     * @param holder ViewHolder
     * @param position 画像の位置
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = galleryItems[position]

        when (holder) {
            is GalleryItemViewHolder -> {
                // Takes one third of the screen width; for example, 1080 gives 360.
                val width: Int = DopefApplication.instance.screenWidth / 3

                val binding = holder.binding
                binding.count = width
                // Only the first position is treated as expanded.
                binding.expanded = position == 0
                // Selection markers show only for selected items; the branch below overrides them
                // for position 0.
                binding.separator.visibility = if (!item.isSelected) View.GONE else View.VISIBLE
                binding.iconSecond.visibility = if (!item.isSelected) View.GONE else View.VISIBLE

                // The expanded first cell hides both markers whatever its selection, and it gets
                // no Glide load.
                if (binding.expanded) {
                    binding.separator.visibility = View.GONE
                    binding.iconSecond.visibility = View.GONE
                } else {
                    Glide.with(binding.root)
                        .load(item.path)
                        .into(binding.iconThird)
                }

                // Recorded on bind; a selected row's position is added only once.
                if (item.isSelected && !selectedIndexList.contains(position)) {
                    selectedIndexList.add(position)
                }

                // Listeners are replaced on every bind, so they carry the current position and
                // item.
                binding.iconThird.setOnClickListener(
                    GalleryPictureClickListener(
                        binding,
                        item,
                        this,
                        position
                    )
                )
                binding.iconThird.setOnLongClickListener(
                    GalleryPictureLongClickListener(
                        this,
                        item
                    )
                )
            }
            is IconViewHolder -> {
                // Icon rows take their selected state from isIconFrame rather than from
                // isSelected.
                val isSelected = item.isIconFrame

                val binding = holder.binding
                (binding as ViewIconItemBindingImpl).selected = isSelected

                // Position 0 shows the camera drawable instead of the item's path.
                Glide.with(binding.root)
                    .load(if (position == 0) R.drawable.icon_camera else item.path)
                    .into(binding.rightIcon)

                binding.rightIcon.setOnClickListener(GalleryItemClickListener(item, this, position, binding, holder))
            }
        }
    }

    /**
     * ViewHolderの生成
     *
     * @param parent ViewGroup
     * @param viewType 画像のタイプ
     * @return 画像のタイプによって処理を分ける
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // listener が設定済みか確認する
        this.listener = listener
        // Type 0 from getItemViewType inflates the gallery cell; any other value inflates the icon
        // row.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ViewGalleryItemBinding>(LayoutInflater.from(parent.context),
                    R.layout.view_gallery_item, parent, false)

                GalleryItemViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewIconItemBinding>(LayoutInflater.from(parent.context),
                    R.layout.view_icon_item, parent, false)

                IconViewHolder(binding)
            }
        }
    }
}
