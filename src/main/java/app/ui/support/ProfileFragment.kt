/*
 * Shows a user's profile timeline in a data-bound layout and reloads it through TimeLineLoader on
 * every resume. The load runs in the timeline view model's scope. Many properties are aliases that
 * read or write the same few fields: the rows, the tapped position, the adapter and one
 * TimeLineViewModel. This lets callbacks elsewhere use the names they expect. Paging state is kept
 * in cursor, nextCursor and lastBottom. The companion builds the post menu from the item's follow
 * and artist flags and shows it as a list dialog.
 */
package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.common.ProfileHelper
import app.date.showConfirmDialog
import app.date.showListDialog
import app.databinding.TimeLineBinding2
import app.feed.TimelineAdapter
import app.util.ResourceHelper
import com.zensavio.dope_f.model.entity.DialogItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
open class ProfileFragment : SnsBaseFragment(R.layout.fragment_profile) {
    /**
     * Paging position for the profile timeline, starting at zero.
     */
    var cursor = 0
    /**
     * Cursor for the next page; null until one is stored.
     */
    var nextCursor: Long? = null
    var timestamp: Long = 0L
    var searchKeyword: String? = null

    val timelineViewModel: TimeLineViewModel by viewModels()

    private val args by navArgs<app.ui.support.ProfileFragmentArgs>()

    lateinit var profileTimeLineListRecyclerAdapter: TimelineAdapter

    var profileUserId = ""
    var profileUserName = ""
    var profileUserImage = ""
    var profileComment = ""

    val snsItems = ArrayList<SnsItem>()
    /**
     * Index of the tapped row; -1 means no row is selected.
     */
    var selectedPosition = -1

    /** The rows, the tapped row and the adapter under the names the callbacks read. */
    val items get() = snsItems
    /**
     * Delegates to selectedPosition, so reads and writes here change that field.
     */
    var selectedIndex by this::selectedPosition
    /**
     * Delegates to the lateinit adapter, so reading it before the adapter is set throws
     * UninitializedPropertyAccessException.
     */
    var profileTimelineAdapter by this::profileTimeLineListRecyclerAdapter
    /**
     * Renamed on the JVM because the timeLineViewModel property below already generates a getter
     * with the same signature.
     */
    @JvmName("timeLineViewModelFn")
    fun getTimeLineViewModel() = timelineViewModel

    /** The profile's background image, loaded into the header. */
    var bgImageUrl: String = ""
    /**
     * This and the next two getters all return the one timelineViewModel, which viewModels()
     * creates on first access.
     */
    val viewModel get() = timelineViewModel
    val viewModel3 get() = timelineViewModel
    val timeLineViewModel get() = timelineViewModel
    /** The edited text of the post being updated. */
    lateinit var updateMessage: String
    /** Where the last load-more was started, so a scroll loads each page once. */
    var lastBottom = 0
    /**
     * Same value as nextCursor, so it is null until a cursor is stored.
     */
    val nextTime get() = nextCursor
    /** The badge drawn over the menu, mission and notification icons. */
    val notificationBadge = app.ui.NotificationIconDrawable()
    /**
     * Returns the notification badge drawable, not a callback.
     */
    val resultCallback get() = notificationBadge
    /** The profile picture, opened in the preview. */
    val sectionTitle get() = profileUserImage
    /** The user's favourite artist from the master data: its id, name and team. */
    var tabName: String? = null
    var query: String? = null
    var sortOrder: String? = null
    val profileHelper = ProfileHelper()

    /**
     * Registered in a field initializer, so it is registered during construction as the Activity
     * Result API requires. The callback ignores the result.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->

    }

    lateinit var selectedSnsItem2: SnsItem

    lateinit var binding: app.databinding.TimeLineBinding2
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate<TimeLineBinding2>(
                inflater,
                R.layout.fragment_profile,
                container,
                false
        )
        // Ties the layout's LiveData bindings to the view's lifecycle, so updates stop once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Final, so subclasses cannot skip the reload that happens each time the screen comes back to
     * the foreground.
     */
    final override fun onResume() {
        super.onResume()
        reloadTimeline()
    }

    /** The post menu for [item], opened from the profile header. */
    fun showMoreMenu(view: View, item: SnsItem) = showMoreMenu(this as ProfileFragment_, view, item)

    fun reloadTimeline() {
        val model = timelineViewModel
        // Runs in the view model's scope, so it is not cancelled when the view is destroyed.
        // TimeLineLoader asks for the profile and its first page of posts.
        model.viewModelScope.launch {
            // The label is needed because inside launch, this refers to the coroutine scope rather
            // than the fragment.
            TimeLineLoader(this@ProfileFragment, model).run()
        }
    }


    companion object {
        /**
         * Picks entries from the item's flags. If isFollow is true, Unfollow is offered; if it is
         * false or null, Follow is offered. Report and Block are added only when isArtist is
         * exactly false. For example, isFollow = null and isArtist = null gives a single Follow
         * entry.
         */
        fun showMoreMenu(fragment: ProfileFragment_, view: View, selectedSnsItem: SnsItem) {
            val items = mutableListOf<DialogItem>()
            if (selectedSnsItem.isFollow == true) {
                items.add(
                        DialogItem(
                                fragment.requireActivity(),
                                ResourceHelper.getString(fragment.requireContext(), R.string.label_unfollow),
                                R.drawable.icon_minus
                        ) {
                            // The unfollow request is sent only when the item has a userId.
                            selectedSnsItem.userId?.toString()?.let { userId ->
                                fragment.timelineViewModel.viewModelScope.launch {
                                    fragment.timelineViewModel.followOrUnfollow(selectedSnsItem, 0)
                                }
                            }
                        }
                )
            } else {
                items.add(
                        DialogItem(
                                fragment.requireActivity(),
                                ResourceHelper.getString(fragment.requireContext(), R.string.label_follow),
                                R.drawable.icon_plus
                        ) {
                            fragment.timelineViewModel.viewModelScope.launch {
                                // With no userId, nothing happens and isFollow stays unchanged.
                                // Otherwise it is set to true before the request is launched.
                                selectedSnsItem.userId?.let { userId ->
                                    selectedSnsItem.isFollow = true
                                    fragment.timelineViewModel.launchSnsUser(userId = userId.toString())
                                }
                            }
                        }
                )
            }


            // Report and block are only offered for non-artist users
            if (selectedSnsItem.isArtist == false) {
                items.add(
                        DialogItem(
                                fragment.requireActivity(),
                                ResourceHelper.getString(fragment.requireContext(), R.string.label_report_sns),
                                R.drawable.ic_icon_report
                        ) {
                            fragment.reportSns(view, selectedSnsItem)
                        }
                )

                items.add(
                        DialogItem(
                                fragment.requireActivity(),
                                ResourceHelper.getString(fragment.requireContext(), R.string.label_block_sns),
                                R.drawable.ic_icon_block
                        ) {
                            showConfirmDialog(
                                    fragment.requireContext(),
                                    null,
                                    fragment.requireContext()
                                            .getString(R.string.msg_block_user, selectedSnsItem.userName),
                                    R.string.block,
                                    { _, _ ->
                                        val blockItem = selectedSnsItem.copy().apply {
                                            comments = null
                                            replies = null
                                        }
                                        fragment.blockSns(blockItem)
                                    }
                            )
                        }
                )
            }

            // Entries appear in the order they were added: follow or unfollow first, then report
            // and block.
            showListDialog(fragment.requireActivity(), items)
        }
    }


}
