/*
 * Shows a row of artist icons. Each bound row loads the user image and a frame image with Glide,
 * both circle-cropped. A debounced tap on the user image goes through ArtistIconClickHandler to
 * ArtistProfileOpener, which opens that artist's profile through the listener's presenter. The
 * adapter holds iconList by reference, so changes to it appear only after the caller notifies the
 * adapter.
 */
package app.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserImageBinding
import app.ui.setDebouncedClickListener
import app.ui.support.HashtagResponseListener
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.json.ArtistUserProfileResponseData

class ArtistIconAdapter(
    val iconList: ArrayList<ArtistUserProfileResponseData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    /**
     * Must be assigned before the first icon tap, because ArtistProfileOpener reads
     * listener.presenter and an unset lateinit throws there.
     */
    lateinit var listener: HashtagResponseListener

    override fun getItemCount(): Int = iconList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Refreshed on every bind, so Glide ties each load to the bound row's context.
        context = holder.itemView.context
        val item = iconList[position]

        when (holder) {
            is ArtistIconViewHolder -> {
                Glide.with(context)
                    .load(item.iconImageUrl)
                    .circleCrop()
                    .into(holder.binding.userImage)

                Glide.with(context)
                    .load(item.iconFrameUrl)
                    .circleCrop()
                    .into(holder.binding.leftIcon)

                // The handler captures the bind-time position, so a tap after the list changes but
                // before a rebind still uses the old index.
                holder.binding.userImage.setDebouncedClickListener(
                    ArtistIconClickHandler(
                        this@ArtistIconAdapter,
                        position
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ArtistIconViewHolder(
            UserImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
