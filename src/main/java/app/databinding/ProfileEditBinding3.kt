/*
 * Connects an inflated edit layout to an IconAndFrameEditFragment held in feed, wires three views
 * to one click callback and sets fixed text sizes. Inflation maps the layout's views into an array
 * whose slots are cast to the base class's view fields. Then init clears the binding tags, creates
 * the three listeners and calls invalidateAll. That first pass, driven by bit 0x4, is the only one
 * that touches views. setFeed marks bit 0x1, which executeBindings never tests, so each click
 * handler reads feed at the moment it runs. Save rebuilds a ProfileItem, publishes it to the view
 * model and the previous destination, then pops the back stack.
 */
package app.databinding

import app.callback.OnClickListener
import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zensavio.blurview.BlurView
import com.zensavio.dope_f.model.entity.FilterConditionItem
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import app.ui.support.FilterPrefsSaver
import app.ui.support.IconAndFrameEditFragment

/**
 * Each cast takes a slot number from mapBindings and viewIdMap; for example layout_tabs is slot 9,
 * cast to TabLayout. Moving a view in the layout or the map without changing the matching cast
 * here throws ClassCastException at inflation.
 */
class ProfileEditBinding3 private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : ProfileEditBindingBase(component, view, os[11] as BlurView, os[5] as TextView, os[15] as BlurView, os[12] as ConstraintLayout, os[14] as ImageButton, os[2] as ImageView, os[7] as ImageView, os[3] as TextView, os[8] as TextView, os[16] as RecyclerView, os[9] as TabLayout, os[4] as TextView, os[1] as TextView, os[6] as TextView, os[10] as ViewPager2), OnClickListener.Listener {
    /**
     * Starts with every bit set. Init replaces it with 4 through invalidateAll before any binding
     * pass, and executeBindings resets it to 0.
     */
    private var dirtyFlags: Long = (-1L)
    val filterClickListener: OnClickListener
    val backClickListener: OnClickListener
    val saveClickListener: OnClickListener
    /**
     * mapBindings walks the view tree into an array of 17 slots, filled from tagged views and the
     * ids in viewIdMap, before the private constructor casts them.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, viewIdMap))
    init {
        // Clears the tags that mapBindings used to locate these views, so none of them keeps a
        // binding tag once mapped.
        this.titleText.setTag(null)
        this.avatarView.setTag(null)
        this.badgeView.setTag(null)
        this.dateText.setTag(null)
        this.subtitleText.setTag(null)
        this.labelOne.setTag(null)
        (os[0] as CoordinatorLayout).setTag(null)
        this.labelTwo.setTag(null)
        this.labelThree.setTag(null)
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view)
        // The second argument is the sourceId handled in _internalCallbackOnClick: 1 is back, 2 is save and 3
        // is filter. Changing one means changing the matching branch there.
        this.filterClickListener = OnClickListener(this, 3)
        this.backClickListener = OnClickListener(this, 1)
        this.saveClickListener = OnClickListener(this, 2)
        // Marks the one-time setup bit 0x4 and schedules the first pass, which attaches the
        // listeners created just above.
        invalidateAll()
    }
    /**
     * True from init or setFeed until executeBindings has cleared the flags; feed itself is not
     * examined.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { 
            if(dirtyFlags != 0L) {
                return true
            }
            else {
                return false
            }
        }
    }
    
    /**
     * Overwrites rather than ORs the flags, so a pending 0x1 from setFeed is replaced;
     * executeBindings reads only 0x4.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        (this::requestRebind)()
    }
    
    /**
     * This binding registers no observable fields, so every change notification gets false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            else -> return false
        }
    }
    
    /**
     * Id 9 goes to setFeed; any id outside the handled cases leaves variableSet false, which is
     * returned.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when(variableId) {
            9 -> {
                setFeed(variable as IconAndFrameEditFragment?)
            }
            79 -> {
                variable as IconSelectionViewModel?
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }
    
    /**
     * Stores the fragment, sets bit 0x1 and notifies id 9, the same id setVariable dispatches on.
     * The requested rebind changes no view, because executeBindings acts only on 0x4.
     */
    override fun setFeed(feed: IconAndFrameEditFragment?) {
        this.feed = feed
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or (1L shl 0)
        }
        this.notifyPropertyChanged(9)
        super.requestRebind()
    }
    
    /**
     * Snapshots and clears the flags under the lock, so a setter running during the pass sets
     * fresh bits for the next pass instead of being lost. Example: after invalidateAll the
     * snapshot is 4, and 4 and 0x4 is nonzero, so listeners and text sizes are applied. After only
     * setFeed the snapshot is 1, and 1 and 0x4 is 0, so nothing changes.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        if((dirtyFlags and 0x4L) != 0L) {
            BindingAdapters.setTextSizeDp(this.titleText, 16f)
            // avatarView goes back, badgeView applies the filter and dateText saves.
            this.avatarView.setOnClickListener(this.backClickListener)
            this.badgeView.setOnClickListener(this.filterClickListener)
            this.dateText.setOnClickListener(this.saveClickListener)
            BindingAdapters.setTextSizeDp(this.dateText, 14f)
            BindingAdapters.setTextSizeDp(this.subtitleText, 14f)
            BindingAdapters.setTextSizeDp(this.labelOne, 16f)
            BindingAdapters.setTextSizeDp(this.labelTwo, 16f)
            BindingAdapters.setTextSizeDp(this.labelThree, 16f)
        }
    }
    
    /**
     * Each branch reads feed at click time and does nothing when it is null; a sourceId other than
     * 1, 2 or 3 matches no branch.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when(sourceId) {
            1 -> {
                val f: IconAndFrameEditFragment? = this.feed
                if(f != null) {
                    f.navigateBackWithResult()
                }
            }
            2 -> {
                val feed = this.feed
                if (feed != null) {
                    // Launches the save in the view model's scope and does not wait for it: the
                    // lines below run at once, so the save can still be running after the back
                    // stack is popped.
                    feed.iconSelectionViewModel.viewModelScope.launch { FilterPrefsSaver(feed).save() }
                    // Each text field comes from the incoming profileItem argument and becomes an
                    // empty string when the argument or the field is null, so these constructor
                    // arguments are never null.
                    val userId: String = feed.args.profileItem?.userId ?: ""
                    val nickname: String = feed.args.profileItem?.nickname ?: ""
                    val twitter: String = feed.args.profileItem?.twitterAccount ?: ""
                    val description: String = feed.args.profileItem?.description ?: ""
                    val titleId = feed.args.profileItem?.titleId ?: ""
                    val titleName = feed.args.profileItem?.titleName ?: ""
                    val favArtistId = feed.args.profileItem?.favArtistId ?: ""
                    val favArtistName = feed.args.profileItem?.favArtistName ?: ""
                    val bgId = feed.args.profileItem?.bgId ?: ""
                    val bgUrl = feed.args.profileItem?.bgUrl ?: ""
                    val selectedIconId = feed.selectedIconId
                    val selectedFrameId = feed.selectedFrameId
                    val iconBitmap = feed.iconBitmap
                    val fromMedia: Boolean? = feed.args.profileItem?.isIconFromDeviceMedia
                    // The frame's id and url (selectedTitle, searchKeyword) are kept only for
                    // premium profiles. Everyone else gets empty strings.
                    val premiumTitle = if (feed.args.profileItem?.isPremium == true) {
                        feed.selectedTitle
                    } else {
                        ""
                    }
                    val searchKeyword = if (feed.args.profileItem?.isPremium == true) {
                        feed.searchKeyword
                    } else {
                        ""
                    }
                    // Falls back to id "1000" and label "All" when the view model holds no editing
                    // profile or its fields are null.
                    val filterConditionId = feed.iconAndFrameViewModel.editingProfile.value?.filterConditionId
                            ?: "1000"
                    val filterConditionLabel = feed.iconAndFrameViewModel.editingProfile.value?.filterConditionLabel
                            ?: "All"
                    // A missing argument counts as not premium, which matches the empty strings
                    // chosen above.
                    val premium: Boolean = feed.args.profileItem?.isPremium ?: false
                    // All 33 arguments are positional, so their order decides their meaning. Here
                    // description comes before twitter and bgUrl before bgId, unlike the order of
                    // the locals above. Any change to ProfileItem's parameter list has to be
                    // mirrored in this call.
                    val profileItem = ProfileItem(
                            userId, nickname, description, twitter, selectedFrameId,
                            selectedIconId, null, iconBitmap, null, fromMedia,
                            premiumTitle, searchKeyword, bgUrl, bgId, titleId,
                            titleName, favArtistId, favArtistName, null, filterConditionId, filterConditionLabel,
                            null, null, null, null,
                            null, null, true, premium, null,
                            null, null, null
                    )
                    // Publishes the rebuilt item to the view model before navigating.
                    feed.iconAndFrameViewModel.editingProfile.value =
                            profileItem
                    val navController: NavController = feed.findNavController()
                    // The item goes to the destination below this one under the key
                    // "returnOfIconAndFrameSelection", which that screen has to read with the same
                    // key and type. With no previous entry, the item is kept only in the view
                    // model.
                    val previousBackStackEntry: NavBackStackEntry? = navController.previousBackStackEntry
                    if (previousBackStackEntry != null) {
                        previousBackStackEntry.savedStateHandle.set<ProfileItem?>(
                                "returnOfIconAndFrameSelection", profileItem
                        )
                    }
                    // Runs after the result is stored, so the previous destination finds it in its
                    // saved state when it becomes current again.
                    navController.popBackStack()
                }
            }
            3 -> {
                val profileStore: IconAndFrameEditFragment? = this.feed
                if(profileStore != null) {
                    // Replaces the filter condition with a new FilterConditionItem built from the
                    // fragment's pageSize and categoryFilter.
                    profileStore.iconAndFrameViewModel.filterCondition.value = FilterConditionItem(profileStore.pageSize, profileStore.categoryFilter)
                    // BottomSheetBehavior.from throws IllegalArgumentException unless this view is
                    // a child of a CoordinatorLayout and carries a BottomSheetBehavior.
                    BottomSheetBehavior.from(profileStore.binding.bottomSheetFavoriteArtistSelectionLayout).state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }
    
    companion object {
        /**
         * Assigns fixed slots 9 to 16 to views found by id. These slots must match the casts in
         * the constructor, and the 17 passed to mapBindings is one more than the largest slot.
         */
        val viewIdMap: SparseIntArray = SparseIntArray().apply {
            put(R.id.layout_tabs, 9)
            put(R.id.viewPager, 10)
            put(R.id.blur_media_boot_select_layout, 11)
            put(R.id.camera_preview_layout, 12)
            put(R.id.camera_preview, 13)
            put(R.id.capture_button, 14)
            put(R.id.bottom_sheet_favorite_artist_selection_layout, 15)
            put(R.id.favorite_artist_list, 16)
        }
    }
}
