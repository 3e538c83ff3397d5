/*
 * Shows a list of blocked users and lets each row toggle its block state. Each bound row gets its
 * item set on the binding, a circle-cropped icon and, for subscribers, a frame image. Tapping the
 * block button flips its selected state and then looks the user up by userId in the listener's
 * users list. A match starts blockToggleAction on the host fragment's view lifecycle scope, on the
 * main thread. The diff matches rows by userId.
 */
package app.follow.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BlockUserItemBaseBinding
import app.feed.DiffListAdapter
import com.bumptech.glide.request.RequestOptions
import app.ui.setDebouncedClickListener
import app.ui.settings.blockToggleAction
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.json.BlockUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.BlockUsersListFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockUsersAdapter : DiffListAdapter() {

    /**
     * Must be set before clicks do anything beyond flipping the button; its users list and
     * fragment are read at click time, not at bind time.
     */
    var listener: UserRowHost? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if the list holds any other type.
        val item = items[position] as BlockUsersResponseItemData

        when (holder) {
            is BlockUserViewHolder -> {
                holder.binding.apply {

                    setItem(item)

                    blockBtn.setDebouncedClickListener {
                        // The view shows the new state at once, before blockToggleAction runs; the
                        // same view is passed on as the first argument.
                        it.isSelected = !it.isSelected
                        // Rows whose userId is null only flip the button and start no action.
                        item.userId?.let { id ->
                            listener?.let { host ->
                                // Find the clicked user in the host's list and update it on the main thread
                                val target = host.users.withIndex()
                                    .firstOrNull { entry -> (entry.value as BlockUsersResponseItemData).userId == id }
                                // A user missing from the host's list gets no action, though the
                                // button has already flipped.
                                if (target != null) {
                                    // The host's fragment has to be a BlockUsersListFragment_; any
                                    // other type throws here.
                                    val fragment = host.fragment as BlockUsersListFragment_
                                    // The view lifecycle scope cancels the coroutine when the
                                    // fragment's view is destroyed. The cast only restates the
                                    // element type the search above already cast.
                                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { @Suppress("UNCHECKED_CAST") blockToggleAction(it, fragment, target as IndexedValue<BlockUsersResponseItemData>, id) }
                                }
                            }
                        }
                    }

                    Glide.with(iconImage)
                        .asBitmap()
                        .load(item.userImage)
                        .apply(RequestOptions.circleCropTransform())
                        .into(iconImage)

                    // Only status 1 shows a frame; every other value, null included, hides it, so
                    // a recycled row never keeps an earlier item's frame.
                    when (item.subscriptionStatus) {
                        1 -> {
                            Glide.with(avatarImage)
                                .asBitmap()
                                .load(item.iconFrameUrl)
                                .apply(RequestOptions.circleCropTransform())
                                .into(avatarImage)
                            avatarImage.visibility = View.VISIBLE
                        }
                        else -> {
                            avatarImage.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row uses this one layout; passing false leaves attaching to
     * the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = BlockUserViewHolder(
        DataBindingUtil.inflate<BlockUserItemBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_list_block_user,
            parent,
            false
        )
    )

    /**
     * Rows count as the same user when their userIds are equal; two null ids also compare equal.
     */
    override fun isSameItem(
        oldList: ArrayList<Any>,
        newList: List<Any>,
        oldPosition: Int,
        newPosition: Int
    ): Boolean =
        (oldList[oldPosition] as BlockUsersResponseItemData).userId == (newList[newPosition] as BlockUsersResponseItemData).userId
}
