/*
 * Binds a list of like entries to rows that show the liker's circle-cropped picture, a frame icon
 * for subscribers and a click that opens the liker's profile. Both items and listener are
 * lateinit, so each must be assigned before RecyclerView first asks for a count or a holder. Only
 * LikeViewHolder rows are bound, and any other holder is left as it is. There is one view type, so
 * every row goes through the same inflate and bind path.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import app.databinding.LikeBinding
import app.dispatch.MultiTypeDispatcher
import com.bumptech.glide.request.RequestOptions
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.LikeResponseData
import com.zensavio.dope_f.ui.fragments.LikeListFragment_
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import app.ui.support.like

class LikeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var items: ArrayList<LikeResponseData>
    lateinit var listener: MultiTypeDispatcher

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val data = items[position]
        if (holder is LikeViewHolder) {
            val b = holder.binding
            b.like = data
            val bottomImage = b.imageBottom
            Glide.with(bottomImage)
                .asBitmap()
                .load(data.userImage)
                .apply(RequestOptions().circleCrop())
                .into(bottomImage)

            // Only status 1 shows the frame. The else branch hides it again because a recycled row
            // may still show a previous subscriber's frame.
            if (data.subscriptionStatus != null && data.subscriptionStatus == 1) {
                val leftImg = b.imageLeft
                Glide.with(leftImg)
                    .asBitmap()
                    .load(data.iconFrameUrl)
                    .apply(RequestOptions().circleCrop())
                    .into(leftImg)
                leftImg.visibility = View.VISIBLE
            } else {
                b.imageLeft.visibility = View.GONE
            }

            val container = b.container
            container.setDebouncedClickListener { view ->
                runBlocking {
                    // The click assumes the dispatcher's target is a LikeListFragment_, and any
                    // other target makes this cast throw. The profile is opened with an SnsItem
                    // that carries only the liker's id and name.
                    val fragment = listener.target as LikeListFragment_
                    val vm = fragment.getViewModel()
                    val activity = fragment.requireActivity()
                    BaseViewModel.openOtherProfile(view, activity, SnsItem(userId = data.userId, userName = data.userName))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // fails fast when no listener has been set
        this.listener = listener
        val binding = LikeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LikeViewHolder(binding)
    }
}
