/*
 * Shows a list of followed users with a follow toggle and profile links. Binding sets the item,
 * loads the badge and, for subscribers, a frame image, and wires three click targets. The follow
 * button flips its selected state and finds the user by userId in the listener's users list. A
 * match runs followToggleAction on the host fragment's view lifecycle scope on the main thread.
 * The badge and the whole row both call openProfile, and the diff matches rows by userId.
 */
package app.follow.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCardBinding
import app.feed.DiffListAdapter
import com.bumptech.glide.request.RequestOptions
import app.ui.setDebouncedClickListener
import app.ui.settings.followToggleAction
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.json.FollowUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.FollowUsersListFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FollowUsersAdapter : DiffListAdapter() {

    /**
     * Provides the users list, the fragment and openProfile; while null, taps only flip the follow
     * button.
     */
    var listener: UserRowHost? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if the list holds any other type.
        val item = items[position] as FollowUsersResponseItemData

        when (holder) {
            is FollowUserViewHolder -> {
                holder.binding.apply {

                    setItem(item)

                    followBtn.setDebouncedClickListener {
                        // Selection changes before the toggle action runs, and the same view is
                        // passed to followToggleAction.
                        it.isSelected = !it.isSelected
                        // A null userId stops here, so the row neither toggles nor opens a
                        // profile.
                        item.userId?.let { id ->
                            listener?.let { host ->
                                // Find the clicked user in the host's list and update it on the main thread
                                val target = host.users.withIndex()
                                    .firstOrNull { entry -> (entry.value as FollowUsersResponseItemData).userId == id }
                                // No action starts when the user is not in the host's list.
                                if (target != null) {
                                    // Throws if the host's fragment is not a
                                    // FollowUsersListFragment_.
                                    val fragment = host.fragment as FollowUsersListFragment_
                                    // target is passed as found, as an IndexedValue of Any; the
                                    // coroutine is cancelled with the fragment's view.
                                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { followToggleAction(it, fragment, target, id) }
                                }
                            }
                        }
                    }
                    // isFollow is read from the item bound to this row when the tap happens.
                    badge.setDebouncedClickListener {
                        item.userId?.let { id -> listener?.openProfile(it, id, item.isFollow) }
                    }
                    // The badge both shows the circle-cropped user image and acts as a click
                    // target.
                    Glide.with(badge)
                        .asBitmap()
                        .load(item.userImage)
                        .apply(RequestOptions.circleCropTransform())
                        .into(badge)

                    // Status 1 shows the frame; any other value hides it, so recycled rows do not
                    // show a stale frame.
                    when (item.subscriptionStatus) {
                        1 -> {
                            Glide.with(avatar)
                                .asBitmap()
                                .load(item.iconFrameUrl)
                                .apply(RequestOptions.circleCropTransform())
                                .into(avatar)
                            avatar.visibility = View.VISIBLE
                        }
                        else -> {
                            avatar.visibility = View.GONE
                        }
                    }
                    // The whole row opens the same profile as the badge, with the same arguments.
                    itemLayout.setDebouncedClickListener {
                        item.userId?.let { id -> listener?.openProfile(it, id, item.isFollow) }
                    }
                }
            }
        }
    }

    /**
     * A single layout for every viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = FollowUserViewHolder(
        DataBindingUtil.inflate<ProfileCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_list_follow_user,
            parent,
            false
        )
    )

    /**
     * Identity is the userId, so two rows with null ids count as one user.
     */
    override fun isSameItem(
        oldList: ArrayList<Any>,
        newList: List<Any>,
        oldPosition: Int,
        newPosition: Int
    ): Boolean = (oldList[oldPosition] as FollowUsersResponseItemData).userId == (newList[newPosition] as FollowUsersResponseItemData).userId
}
