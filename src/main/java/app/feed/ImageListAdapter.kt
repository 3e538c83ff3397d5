/*
 * Binds a list of image URLs to expandable rows. Each row loads its image as a center-cropped
 * bitmap into RoundedImageTarget2. A tap on the image opens the gallery at that index, and a tap
 * on the remove control sends that URL for deletion. Both taps reach the shared listener through
 * small handler and action classes, and the removable flag sets each row's isExpanded.
 */
package app.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExpandableBinding
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageListAdapter(
    val items: List<String>,
    private val removable: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    /**
     * Must be assigned before any tap, because both the gallery and delete paths read it and an
     * unset lateinit throws.
     */
    lateinit var listener: ImageActionListener

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        context = holder.itemView.context

        val imageUrl = items[position]

        when (holder) {
            is ExpandableViewHolder -> {
                holder.binding.apply {
                    Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(RequestOptions().centerCrop())
                        .into(
                            RoundedImageTarget2(
                                this@ImageListAdapter,
                                holder,
                                imageView
                            )
                        )

                    imageView.setDebouncedClickListener(
                        ImageClickHandler(this@ImageListAdapter, position)
                    )

                    // Set on every bind, so a recycled row never keeps the value from the item it
                    // showed before.
                    isExpanded = removable

                    // The URL is captured here, so the delete request names the image shown at
                    // bind time.
                    imageRemove.setDebouncedClickListener(
                        ImageDeleteClickHandler(this@ImageListAdapter, position, imageUrl)
                    )
                }
            }
        }
    }

    /**
     * Builds a non-removable adapter from the list alone.
     */
    constructor(items: List<String>) : this(items, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ExpandableViewHolder(
            ExpandableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
