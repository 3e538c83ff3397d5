/*
 * Binds the favorite-artist bottom sheet layout to a MemberCardEditFragment and sends its three
 * click targets back to that fragment. The constructor maps fifteen views into slots and passes
 * most of them to the superclass. Init then clears their tags, attaches the root and schedules a
 * full bind. The binding work itself never changes: on a full invalidation, executeBindings sets
 * fixed text sizes, a touch target and the three click listeners. Clicks reach
 * _internalCallbackOnClick with a source id, and each branch does nothing until setItems has
 * supplied a fragment.
 */
package app.databinding

import app.callback.OnClickListener
import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.BackToProfileEditDirections
import app.ui.support.MemberCardEditFragment
import app.ui.support.save
import app.ui.support.saveMemberFilterTask
import com.zensavio.blurview.BlurView
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

class FavoriteArtistSheetBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProfileBinding(
    bindingComponent,
    root,
    bindings[6] as TextView,
    bindings[13] as BlurView,
    bindings[2] as ImageView,
    bindings[8] as ImageView,
    bindings[3] as TextView,
    bindings[9] as TextView,
    bindings[14] as RecyclerView,
    bindings[4] as ConstraintLayout,
    bindings[5] as TextView,
    bindings[12] as RecyclerView,
    bindings[1] as TextView,
    bindings[7] as TextView
), OnClickListener.Listener {

    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given in init: back
     * uses 1, navigate uses 2 and dismiss uses 3.
     */
    val backListener: OnClickListener
    val dismissListener: OnClickListener
    val navigateListener: OnClickListener
    /**
     * Bit 0x1 marks a new items value and bit 0x4 marks a full invalidation; the initial -1 is
     * replaced by 0x4 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen.
     */
    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            dirtyFlags != 0L
        }
    }

    /**
     * Stores the fragment, sets bit 0x1, notifies property id 9 (the id setVariable routes here)
     * and requests a rebind. executeBindings reads nothing that depends on items, so the fragment
     * is used only by the click handler.
     */
    override fun setItems(items: MemberCardEditFragment?) {
        this.mItems = items
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val flags: Long
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // bind marks a fresh pass and is not lost.
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Only a full invalidation re-applies these fixed sizes and listeners; a pass started by
        // setItems alone leaves the views as they are.
        if ((flags and 0x4L) != 0L) {
            BindingAdapters.setTextSizeDp(super.titleView, 12.0F)
            super.leftIcon.setOnClickListener(this.backListener)
            super.rightIcon.setOnClickListener(this.dismissListener)
            super.subtitleView.setOnClickListener(this.navigateListener)
            BindingAdapters.setTextSizeDp(super.subtitleView, 14.0F)
            BindingAdapters.setTextSizeDp(super.footerView, 14.0F)
            BindingAdapters.setTouchTarget(super.contentLayout, R.id.label_favorite_artist)
            BindingAdapters.setTextSizeDp(super.emptyView, 12.0F)
            BindingAdapters.setTextSizeDp(super.actionView, 16.0F)
            BindingAdapters.setTextSizeDp(super.bodyView, 16.0F)
        }
    }

    override fun invalidateAll() {
        // Replaces the flags instead of ORing them, so any pending items bit is dropped; the 0x4
        // pass covers everything this binding sets.
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * No observable fields are registered here, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when {
            9 == variableId -> {
                setItems(variable as MemberCardEditFragment?)
                true
            }
            // Id 53 is accepted after an Int? cast but is not stored anywhere.
            53 == variableId -> {
                variable as Int?
                true
            }
            else -> false
        }
    }

    // Source ids: 1 = leftIcon, 2 = subtitleView, 3 = rightIcon
    override fun _internalCallbackOnClick(source: Int, arg: View?) {
        // Each branch reads the fragment first and returns silently while it is null, so clicks
        // that come before setItems are ignored.
        when (source) {
            1 -> {
                val fragment = this.items ?: return
                fragment.confirmCancel()
            }
            2 -> {
                val fragment = this.items ?: return
                val scope = fragment.viewModel.viewModelScope
                // The save runs as a coroutine in the view model's scope, so the navigation below
                // goes ahead without waiting for the save to finish.
                scope.launch { fragment.save() }
                val navController = fragment.findNavController()
                val profileItem = fragment.args.profileItem
                // Missing profile strings fall back to empty strings, while the frame, icon bitmap
                // and premium values stay nullable.
                val userId = profileItem?.userId ?: ""
                val nickname = profileItem?.nickname ?: ""
                val twitterAccount = profileItem?.twitterAccount ?: ""
                val description = profileItem?.description ?: ""
                val titleId = profileItem?.titleId ?: ""
                val titleName = profileItem?.titleName ?: ""
                val selectedType = fragment.selectedType
                // The title text is read from the fragment's own binding at the moment of the
                // click, not from the profile args.
                val item = fragment.binding.titleView.text.toString()
                val favArtistTeamId = fragment.favArtistTeamId
                val bgId = fragment.bgId
                val bgUrl = fragment.bgUrl
                val iconId = fragment.iconId
                val iconUrl = fragment.iconUrl
                val icon = profileItem?.iconBitmap
                val frameId = profileItem?.frameId
                val frameUrl = profileItem?.frameUrl
                val premium = profileItem?.isPremium
                val auth = true
                // Identity fields come from the args, while the icon, background, selected type
                // and team come from the fragment's current state. Auth is always true, and nulls
                // fill the positions this screen does not set.
                val profile = ProfileItem(
                    userId,
                    nickname,
                    description,
                    twitterAccount,
                    iconUrl,
                    iconId,
                    null,
                    icon,
                    null,
                    null,
                    frameId,
                    frameUrl,
                    bgUrl,
                    bgId,
                    titleId,
                    titleName,
                    selectedType,
                    item,
                    favArtistTeamId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    auth,
                    premium,
                    null,
                    null,
                    null,
                    null
                )
                val directions = BackToProfileEditDirections(profile)
                navController.navigate(directions)
            }
            3 -> {
                val fragment = this.items ?: return
                val scope = fragment.viewModel.viewModelScope
                scope.launch { saveMemberFilterTask(fragment) }
                val binding = fragment.binding
                val sheet = binding.blurView
                // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet hides at once while
                // the filter task keeps running in the view model scope. from throws if the blur
                // view's layout params carry no bottom sheet behavior.
                BottomSheetBehavior.from(sheet).setState(5)
            }
        }
    }

    init {
        // Tags are cleared after mapBindings has used them to find the views; setRootTag then
        // links the root to this binding.
        this.titleView.tag = null
        this.leftIcon.tag = null
        this.rightIcon.tag = null
        this.subtitleView.tag = null
        this.footerView.tag = null
        this.contentLayout.tag = null
        this.emptyView.tag = null
        val coordinator = bindings[0]
        (coordinator as CoordinatorLayout).tag = null
        this.actionView.tag = null
        this.bodyView.tag = null
        this.setRootTag(root)
        // The listeners are built before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        this.navigateListener = OnClickListener(this, 2)
        this.dismissListener = OnClickListener(this, 3)
        this.backListener = OnClickListener(this, 1)
        this.invalidateAll()
    }

    /**
     * mapBindings fills a 15-slot array: the views listed in viewIdIndex are placed by id, and the
     * remaining slots are resolved from the layout's tags.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?)
            : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            15,
            null,
            viewIdIndex
        )
    )

    companion object {
        @JvmField
        val viewIdIndex = SparseIntArray()

        init {
            // Slots 12 to 14 become the two RecyclerViews and the BlurView handed to the
            // superclass; slots 10 and 11 are mapped but not passed on.
            viewIdIndex.put(R.id.icon_right, 10)
            viewIdIndex.put(R.id.divider, 11)
            viewIdIndex.put(R.id.member_card_images_list, 12)
            viewIdIndex.put(R.id.bottom_sheet_favorite_artist_selection_layout, 13)
            viewIdIndex.put(R.id.favorite_artist_list, 14)
        }
    }
}
