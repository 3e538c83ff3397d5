/*
 * Shows a list of news part items in a RecyclerView, with one row layout per item componentType.
 * onCreateViewHolder inflates a binding and wraps it in a matching holder, and onBindViewHolder
 * fills each row by checking the holder class. Image rows load contentsUrl through Glide. Link
 * rows and multimedia rows open a URL with ACTION_VIEW, using the context of the fragment held in
 * listener.target. Both items and listener are lateinit, so they must be assigned before the
 * adapter is used.
 */
package app.information

import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.DopefApplication
import app.databinding.CardTextBinding
import app.databinding.LinkImageBinding
import app.databinding.PhotoItemBinding
import app.databinding.ProfileHeaderBinding
import app.databinding.SimpleTextBinding
import app.date.showToast
import app.dispatch.MultiTypeDispatcher
import app.ui.setDebouncedClickListener
import app.util.ArgsHelper
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.json.FanClubNewsPartsListItem
import com.zensavio.dope_f.ui.fragments.information.InformationDetailFragment_
import com.zensavio.paradoxtribe.R
import com.bumptech.glide.request.RequestOptions

class InfoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * getItemCount reads it on the adapter's first layout pass.
     */
    lateinit var items: ArrayList<FanClubNewsPartsListItem>
    /**
     * At click time, target is cast to InformationDetailFragment_, so a listener whose target is
     * any other type throws ClassCastException.
     */
    lateinit var listener: MultiTypeDispatcher

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null componentType becomes 0, which has no case of its own in onCreateViewHolder and
        // so falls to the multimedia layout.
        return items[position].componentType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The branches go by holder class, not by view type, so types 4, 5, 7, 0 and any unknown
        // value all bind through the MultiMediaViewHolder branch.
        if (holder is TitleViewHolder) {
            holder.binding.titleView.text = item.headLine
        } else if (holder is MessageViewHolder) {
            holder.binding.titleText.text = item.stringContents
        } else if (holder is ImageViewHolder) {
            Glide.with(holder.binding.root)
                .asBitmap()
                .load(item.contentsUrl)
                .apply(RequestOptions())
                .into(holder.binding.imageView)
        } else if (holder is LinkViewHolder) {
            holder.binding.linkText.text = item.stringContents
            // Assigning the flag replaces the TextView's other paint flags, leaving only the
            // underline.
            holder.binding.linkText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            Glide.with(holder.binding.root)
                .asBitmap()
                .load(item.contentsUrl)
                .apply(RequestOptions())
                .into(holder.binding.linkImage)
            // The local copy means the click lambda uses the listener that was set when the row
            // was bound.
            val dispatcher = listener
            holder.binding.rootLayout.setDebouncedClickListener {
                // runBlocking gives the elvis expression a scope, so it can return@runBlocking and
                // leave early when there is no link.
                runBlocking {
                    // A null or empty linkUrl is skipped and no intent is launched.
                    val uri = Uri.parse(item.linkUrl?.takeIf { it.isNotEmpty() } ?: return@runBlocking)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    (dispatcher.target as InformationDetailFragment_).requireContext().startActivity(intent)
                }
            }
        } else if (holder is MultiMediaViewHolder) {
            // 5: sound, 4: movie, 7: apply form
            holder.binding.label.text = if (!item.stringContents.isNullOrEmpty())
                // A non-empty stringContents always wins. Otherwise the label depends on the type:
                // for example, type 5 with empty contents shows the sound-link string, and type 0
                // shows an empty label.
                item.stringContents
            else if (holder.itemViewType == 5)
                DopefApplication.instance.getString(R.string.msg_information_sound_link)
            else if (holder.itemViewType == 4)
                DopefApplication.instance.getString(R.string.msg_information_movie_link)
            else if (holder.itemViewType == 7)
                DopefApplication.instance.getString(R.string.msg_information_apply_form_link)
            else
                ""
            holder.binding.label.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            val dispatcher = listener
            holder.binding.container.setDebouncedClickListener {
                // A null or empty contentsUrl shows a toast and no intent is started.
                if (item.contentsUrl.isNullOrEmpty()) {
                     showToast(DopefApplication.instance.getString(R.string.msg_information_no_link_found))
                }else {
                    runBlocking {
                        val uri = Uri.parse(item.contentsUrl ?: "")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        (dispatcher.target as InformationDetailFragment_).requireContext().startActivity(intent)
                    }
                }
            }
        }
    }


    /**
     * Each binding class made here has to match the holder class that onBindViewHolder checks for,
     * or the row is never filled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.listener = listener
        val layoutInflater = LayoutInflater.from(parent.context)
        // 1: headline, 3: photo, 2: paragraph, 6: web link, others: multimedia
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<CardTextBinding>(
                    layoutInflater,
                    R.layout.view_list_info_title,
                    parent,
                    false
                )!!
                TitleViewHolder(binding)
            }

            3 -> {
                val binding = DataBindingUtil.inflate<PhotoItemBinding>(
                    layoutInflater,
                    R.layout.view_list_info_image,
                    parent,
                    false
                )
                ImageViewHolder(binding)
            }

            2 -> {
                val binding = DataBindingUtil.inflate<SimpleTextBinding>(
                    layoutInflater,
                    R.layout.view_list_info_message,
                    parent,
                    false
                )
                MessageViewHolder(binding)
            }

            6 -> {
                val binding = DataBindingUtil.inflate<LinkImageBinding>(
                    layoutInflater,
                    R.layout.view_list_info_link,
                    parent,
                    false
                )
                LinkViewHolder(binding)
            }

            else -> {
                // This branch takes 0 (including a null componentType), 4, 5, 7 and every other
                // unlisted type.
                val binding = DataBindingUtil.inflate<ProfileHeaderBinding>(
                    layoutInflater,
                    R.layout.view_list_info_multi_media,
                    parent,
                    false
                )
                MultiMediaViewHolder(binding)
            }
        }
    }
}
