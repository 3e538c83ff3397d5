/*
 * Binds the post editing screen's views to its variables and to two view-model observables, for
 * both editing an existing post (a PostEditFragment held as status) and writing a new one (a
 * PostFragment held as draft). Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind; the observables registered in executeBindings set bits 0x1 and 0x2 through
 * onFieldChange. executeBindings takes and clears the bits, computes texts, colors and
 * visibilities only for the groups whose bits are set, then applies them. Back and save taps
 * arrive in _internalCallbackOnClick.
 */
package app.databinding

import app.callback.OnClickListener
import app.binding.BindingAdapters
import android.app.Dialog
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.cache.PostCache
import app.date.DialogClickAction
import app.date.showSimpleMessage
import app.ui.support.PostEditFragment
import app.ui.support.PostFragment
import app.ui.support.PostSubmitJob
import com.zensavio.dope_f.model.entity.UserItem
import com.zensavio.dope_f.ui.view.PageControlView
import com.zensavio.dope_f.ui.view.TextWatchableEditText
import com.zensavio.dope_f.ui.viewmodel.PostViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

/**
 * Hands slots of the mapBindings array to the base class by fixed index; slots 0, 14, 15, 17 and
 * 20 are read in init instead. A slot holding a different view type makes its cast fail.
 */
class PostEditBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : PostEditorBaseBinding(
    bindingComponent, root, bindings[1] as ImageView, bindings[13] as TextView,
    bindings[26] as ImageView, bindings[8] as ImageView, bindings[16] as SwitchCompat,
    bindings[2] as TextView, bindings[9] as TextWatchableEditText,
    bindings[7] as ImageView, bindings[12] as PageControlView, bindings[29] as ImageView,
    bindings[3] as TextView, bindings[4] as TextView,
    bindings[10] as ConstraintLayout, bindings[11] as RecyclerView, bindings[19] as ImageView,
    bindings[5] as ImageView, bindings[18] as RecyclerView, bindings[25] as ImageView,
    bindings[6] as TextView
), OnClickListener.Listener {
    companion object {
        /**
         * Gives slots 21 to 31 to views found by resource id; slots 25, 26 and 29 (user_image,
         * frame, photo) are among those passed to the base class above.
         */
        @JvmField
        val _sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.header, 21)
            put(R.id.nested_scroll_view, 22)
            put(R.id.edit_area, 23)
            put(R.id.user_image_layout, 24)
            put(R.id.user_image, 25)
            put(R.id.frame, 26)
            put(R.id.user_name_layout, 27)
            put(R.id.bottom_area, 28)
            put(R.id.photo, 29)
            put(R.id.is_premium_label, 30)
            put(R.id.loading, 31)
        }
    }

    /**
     * mapBindings walks root and fills a 32-slot array, indices 0 to 31, using _sViewsWithIds for
     * the id-found entries, before the primary constructor casts the slots.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 32, null, _sViewsWithIds)
    )

    /**
     * Pending-change bits: 0x1 textCount, 0x2 submitting, 0x4 to 0x1000 one per setter, 0x2000
     * full refresh. Setters, onFieldChange, invalidateAll and executeBindings change it only
     * inside synchronized(this); the -1 start value is replaced by invalidateAll at the end of
     * init.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * These four views come from slots 14, 15, 17 and 20, which the base constructor does not
     * take.
     */
    @JvmField
    val photoLayout: FrameLayout
    @JvmField
    val premiumLayout: ConstraintLayout
    @JvmField
    val purchaseView: View
    @JvmField
    val overlayLayout: FrameLayout
    /**
     * Built in init with ids 1 and 2; those ids select the back and save branches of
     * _internalCallbackOnClick.
     */
    @JvmField
    val backListener: OnClickListener
    @JvmField
    val saveListener: OnClickListener

    init {
        // Each mapped view's tag is cleared once the views have been located.
        with(backButton) { setTag(null) }
        with(lengthText) { setTag(null) }
        with(premiumIcon) { setTag(null) }
        with(anonymousSwitch) {
            // The switch alone gets a non-null tag: the label_fan_club_limited string from its own
            // resources.
            tag = resources.getString(R.string.label_fan_club_limited)
        }
        with(editLabel) { setTag(null) }
        // Slot 0 is the root ConstraintLayout.
        with(bindings[0] as ConstraintLayout) { setTag(null) }
        photoLayout = bindings[14] as FrameLayout
        with(photoLayout) { setTag(null) }
        premiumLayout = bindings[15] as ConstraintLayout
        with(premiumLayout) { setTag(null) }
        purchaseView = bindings[17] as View
        with(purchaseView) { setTag(null) }
        overlayLayout = bindings[20] as FrameLayout
        with(overlayLayout) { setTag(null) }
        with(textEditor) { setTag(null) }
        with(artistIcon) { setTag(null) }
        with(pageControl) { setTag(null) }
        with(saveButton) { setTag(null) }
        with(helpText) { setTag(null) }
        with(optionLayout) { setTag(null) }
        with(photoList) { setTag(null) }
        with(dividerView) { setTag(null) }
        with(premiumBadge) { setTag(null) }
        with(thumbnailList) { setTag(null) }
        with(userNameText) { setTag(null) }
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root)
        backListener = OnClickListener(this, 1)
        saveListener = OnClickListener(this, 2)

        // Schedules the first bind with only bit 0x2000 set; every group in executeBindings tests
        // 0x2000, so all views get their initial state.
        invalidateAll()
    }

    /**
     * Routes taps by source id: 1 is back, 2 is save. In each branch mShowPreview chooses the
     * host: mStatus (editing) when true, mDraft (new post) when false. A null host makes the tap
     * do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val status = mStatus
                val draft = mDraft
                if (mShowPreview) {
                    if (status != null) {
                        // Reads the status fragment's own editor; null or empty text skips
                        // straight to the msg_empty_edit_text notice below.
                        val text = status.binding.postEditor.textEditor.text
                        if (text != null && text.length != 0) {
                            // Only an actually changed text is saved
                            if (status.binding.postEditor.textEditor.text.toString() != status.argsPost.snsItem.message) {
                                // Changed text opens a dialog that neither back nor an outside
                                // touch can dismiss, leaving the OK button, which carries a
                                // DialogClickAction with code 0, the activity and the edited text.
                                val context = status.requireContext()
                                val activity = status.activity
                                val message = status.resources.getString(R.string.msg_post_edit_success)
                                val editedText = status.binding.postEditor.textEditor.text.toString()
                                val dialog: Dialog = AlertDialog.Builder(context).setMessage(message)
                                    .setPositiveButton(R.string.ok, DialogClickAction(0, activity, editedText))
                                    .setCancelable(false).create()
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.show()
                                // Returns so the empty-text notice below is not shown as well.
                                return
                            }
                        }
                        // Reached when the text is empty or equals argsPost.snsItem.message.
                        val context = status.requireContext()
                        val message = status.getString(R.string.msg_empty_edit_text)
                        showSimpleMessage(context, message)
                    }
                } else if (draft != null) {
                    // Hides the keyboard and clears the shared PostCache.items before submitting.
                    // Setting submitting to true reaches onFieldChange as bit 0x2, and so shows
                    // overlayLayout, when this binding observes that same field.
                    draft.hideKeyboard()
                    PostCache.items.clear()
                    draft.viewModel.submitting.set(true)
                    // The coroutine runs in viewModelScope, so it is cancelled when the view model
                    // is cleared.
                    draft.viewModel.viewModelScope.launch { PostSubmitJob(draft) }
                }
            }
        } else {
            val fragment: Fragment? = mStatus
            val draft = mDraft
            if (mShowPreview) {
                if (fragment != null) {
                    // Back while editing finishes the whole hosting activity, not only the
                    // fragment.
                    fragment.requireActivity().finish()
                }
            } else if (draft != null) {
                // Back on a new post defers to the draft's cancel dialog instead of leaving at
                // once.
                draft.showCancelDialog()
            }
        }
    }

    /**
     * Replaces the pending bits rather than ORing into them; nothing is lost because every group
     * mask in executeBindings includes 0x2000.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L
        }
        requestRebind()
    }

    /**
     * True while any bit is pending, including a full refresh that has not yet run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare. A null or wrong-typed value for one of the Boolean ids fails its cast; the nullable
     * ids accept null.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            35 -> {
                setIsPublic(variable as Boolean)
            }
            59 -> {
                setDraft(variable as PostFragment?)
            }
            36 -> {
                setIsAnonymous(variable as Boolean)
            }
            78 -> {
                setUser(variable as UserItem?)
            }
            11 -> {
                setPageIndex(variable as Int?)
            }
            60 -> {
                setViewModel(variable as PostViewModel?)
            }
            25 -> {
                setAllowEdit(variable as Boolean)
            }
            27 -> {
                setHasImage(variable as Boolean)
            }
            18 -> {
                setCanSubmit(variable as Boolean)
            }
            58 -> {
                setStatus(variable as PostEditFragment?)
            }
            22 -> {
                setShowPreview(variable as Boolean)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Every setter follows one pattern: store the field, OR in its own bit under the lock (here
     * 0x4), notify its property id (the same id setVariable uses), request a rebind. The other
     * bits are 0x8 draft, 0x10 isAnonymous, 0x20 user, 0x40 pageIndex, 0x80 viewModel, 0x100
     * allowEdit, 0x200 hasImage, 0x400 canSubmit, 0x800 status, 0x1000 showPreview.
     */
    override fun setIsPublic(isPublic: Boolean) {
        mIsPublic = isPublic
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(35)
        super.requestRebind()
    }

    /**
     * No mask in executeBindings contains 0x8, so a new draft changes no view; it is read only
     * when a tap arrives.
     */
    override fun setDraft(draft: PostFragment?) {
        mDraft = draft
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    override fun setIsAnonymous(isAnonymous: Boolean) {
        mIsAnonymous = isAnonymous
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    override fun setUser(user: UserItem?) {
        mUser = user
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(78)
        super.requestRebind()
    }

    override fun setPageIndex(pageIndex: Int?) {
        mPageIndex = pageIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * On the next bind the new view model's submitting and textCount fields get registered,
     * because 0x80 is in both the 0x2082 and 0x2481 masks.
     */
    override fun setViewModel(viewModel: PostViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun setAllowEdit(allowEdit: Boolean) {
        mAllowEdit = allowEdit
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun setHasImage(hasImage: Boolean) {
        mHasImage = hasImage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    override fun setCanSubmit(canSubmit: Boolean) {
        mCanSubmit = canSubmit
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Like draft, status is in no executeBindings mask and is read only in the click handler.
     */
    override fun setStatus(status: PostEditFragment?) {
        mStatus = status
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * Bit 0x1000 feeds both the 0x3000 label group and the 0x3200 premium-layout group.
     */
    override fun setShowPreview(showPreview: Boolean) {
        mShowPreview = showPreview
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    /**
     * Local id 0 is viewModel.textCount and 1 is viewModel.submitting, as registered in
     * executeBindings. Only a notification with field id 0 sets the matching bit (0x1 or 0x2) and
     * returns true. Any other field id returns false without marking anything, and unknown local
     * ids return false at once.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            // viewModel.textCount
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
            }
            // viewModel.submitting
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                        changed = true
                    }
                }
            }
            else -> return false
        }
        return changed
    }

    /**
     * Takes and clears the bits under the lock, so a change arriving during the bind stays pending
     * for the next pass; every variable is then read once into locals.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val isPublic = mIsPublic
        var isAnonymous = mIsAnonymous
        val user = mUser
        val pageIndex = mPageIndex
        val viewModel = mViewModel
        val allowEdit = mAllowEdit
        var hasImage = mHasImage
        val canSubmit = mCanSubmit
        val showPreview = mShowPreview

        // Public/anonymous group (mask 0x2014). Of the bits its branches add to the local copy,
        // only 0x1000000000 (isPublic true) is tested again later.
        var isNotPublic = false
        if ((dirtyFlags and 0x2014L) != 0L) {
            isNotPublic = !isPublic
            if ((dirtyFlags and 0x2014L) != 0L) {
                if (!isPublic) {
                    dirtyFlags = dirtyFlags or 0x2000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000000L
                }
            }
        }

        // Anonymous group (0x2010): the length counter is red when anonymous and gray otherwise.
        var lengthTextColor = 0
        if ((dirtyFlags and 0x2010L) != 0L) {
            if ((dirtyFlags and 0x2010L) != 0L) {
                if (isAnonymous) {
                    dirtyFlags = dirtyFlags or 0x8000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000000000L
                }
            }
            lengthTextColor = ViewDataBinding.getColorFromResource(
                lengthText,
                if (isAnonymous) R.color.red else R.color.gray
            )
        }

        // User group (0x2020). A null user leaves all flags false through safeUnbox. That hides
        // the artist icon, shows purchaseView and later disables the anonymity switch.
        var userNameTooLong = false
        var artistIconVisibility = 0
        var purchaseViewVisibility = 0
        var userIsPurchased = false
        var userName: String? = null
        if ((dirtyFlags and 0x2020L) != 0L) {
            var userIsArtistValue: Boolean? = null
            var userIsPurchasedValue: Boolean? = null
            if (user != null) {
                userIsArtistValue = user.isArtist
                userName = user.userName
                userIsPurchasedValue = user.isPurchased
            }
            val userIsArtist = ViewDataBinding.safeUnbox(userIsArtistValue)
            userIsPurchased = ViewDataBinding.safeUnbox(userIsPurchasedValue)
            if ((dirtyFlags and 0x2020L) != 0L) {
                if (userIsArtist) {
                    dirtyFlags = dirtyFlags or 0x8000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000000L
                }
            }
            if ((dirtyFlags and 0x2020L) != 0L) {
                if (userIsPurchased) {
                    dirtyFlags = dirtyFlags or 0x2000000080000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000040000L
                }
            }
            val userNameLength = if (userName != null) userName.length else 0
            artistIconVisibility = if (userIsArtist) View.VISIBLE else View.GONE
            purchaseViewVisibility = if (userIsPurchased) View.GONE else View.VISIBLE
            // Example: a 25-character name gives true and sets bit 0x8000000000000, so the name is
            // later shown as its first 20 characters plus " … ". A 20-character name is shown
            // whole.
            userNameTooLong = userNameLength > 20
            if ((dirtyFlags and 0x2020L) != 0L) {
                if (userNameTooLong) {
                    dirtyFlags = dirtyFlags or 0x8000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000000000000L
                }
            }
        }

        // A null pageIndex unboxes to 0 before being passed to BindingAdapters.setLayoutHeight.
        var pageIndexValue = 0
        if ((dirtyFlags and 0x2040L) != 0L) {
            pageIndexValue = ViewDataBinding.safeUnbox(pageIndex)
        }

        // Runs on a view-model change or a submitting notification. The posts part needs 0x2080,
        // so it is skipped when only submitting changed.
        var overlayVisibility = 0
        var postsVisibility = 0
        if ((dirtyFlags and 0x2082L) != 0L) {
            if ((dirtyFlags and 0x2080L) != 0L) {
                // A null view model or posts list counts as not empty, so pageControl and
                // photoList stay visible.
                val viewModelPosts = if (viewModel != null) viewModel.posts else null
                val postsEmpty = if (viewModelPosts != null) viewModelPosts.isEmpty() else false
                if ((dirtyFlags and 0x2080L) != 0L) {
                    if (postsEmpty) {
                        dirtyFlags = dirtyFlags or 0x80000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000000000L
                    }
                }
                postsVisibility = if (postsEmpty) View.GONE else View.VISIBLE
            }
            val viewModelSubmitting = if (viewModel != null) viewModel.submitting else null
            // Registers submitting under local id 1, which is what lets onFieldChange set 0x2 when
            // it changes. Without a view model, null is passed.
            updateRegistration(1, viewModelSubmitting)
            val submitting = ViewDataBinding.safeUnbox(
                if (viewModelSubmitting != null) viewModelSubmitting.get() else null
            )
            if ((dirtyFlags and 0x2082L) != 0L) {
                if (submitting) {
                    dirtyFlags = dirtyFlags or 0x2000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000L
                }
            }
            // The overlay is shown exactly while submitting is true; a null field unboxes to
            // false.
            overlayVisibility = if (submitting) View.VISIBLE else View.GONE
        }

        var thumbnailListVisibility = 0
        // The thumbnail list is GONE whenever editing is not allowed.
        if ((dirtyFlags and 0x2100L) != 0L) {
            if ((dirtyFlags and 0x2100L) != 0L) {
                if (allowEdit) {
                    dirtyFlags = dirtyFlags or 0x80000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000000L
                }
            }
            thumbnailListVisibility = if (!allowEdit) View.GONE else View.VISIBLE
        }

        var switchChecked = false
        var premiumBadgeVisibility = 0
        var premiumIconVisibility = 0
        // Image group (0x2200): hasImage also checks anonymousSwitch. Without an image,
        // premiumIcon and dividerView are GONE, while premiumBadge is only INVISIBLE and keeps its
        // space.
        if ((dirtyFlags and 0x2200L) != 0L) {
            if ((dirtyFlags and 0x2200L) != 0L) {
                if (hasImage) {
                    dirtyFlags = dirtyFlags or 0x20800020000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10400010000L
                }
            }
            switchChecked = hasImage
            premiumBadgeVisibility = if (hasImage) View.VISIBLE else View.INVISIBLE
            premiumIconVisibility = if (hasImage) View.VISIBLE else View.GONE
        }

        // Length group (0x2481) runs for canSubmit, viewModel or textCount changes. The limit
        // needs canSubmit's own bit 0x400: true gives 140, false gives 500. Both outcomes set one
        // of 0x20000000000000 and 0x10000000000000, which choose the counter string below.
        var useCommentLength = false
        var textLimit = 0
        if ((dirtyFlags and 0x2481L) != 0L) {
            if ((dirtyFlags and 0x2400L) != 0L) {
                if ((dirtyFlags and 0x2400L) != 0L) {
                    if (!canSubmit) {
                        dirtyFlags = dirtyFlags or 0x800000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000000000L
                    }
                }
                textLimit = if (!canSubmit) 500 else 140
            }
            useCommentLength = canSubmit
            if ((dirtyFlags and 0x2481L) != 0L) {
                if (useCommentLength) {
                    dirtyFlags = dirtyFlags or 0x20000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000000000000L
                }
            }
        }

        // Preview group: the outer mask 0x3200 covers hasImage or showPreview changes; texts need
        // 0x3000. isNotPreview is reused by the premium-layout step below.
        var saveButtonText: String? = null
        var isNotPreview = false
        var editLabelText: String? = null
        var photoLayoutVisibility = 0
        if ((dirtyFlags and 0x3200L) != 0L) {
            if ((dirtyFlags and 0x3000L) != 0L) {
                if (showPreview) {
                    dirtyFlags = dirtyFlags or 0x20A00000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10500000L
                }
            }
            isNotPreview = !showPreview
            if ((dirtyFlags and 0x3200L) != 0L) {
                if (!showPreview) {
                    dirtyFlags = dirtyFlags or 0x200000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000000000L
                }
            }
            // In preview, the button says text_save, photoLayout and optionLayout are GONE, and
            // editLabel shows label_navigation_edit. Otherwise the button says
            // label_navigation_post, both layouts are visible and the label is empty.
            if ((dirtyFlags and 0x3000L) != 0L) {
                saveButtonText = saveButton.resources.getString(
                    if (showPreview) R.string.text_save else R.string.label_navigation_post
                )
                photoLayoutVisibility = if (showPreview) View.GONE else View.VISIBLE
                editLabelText = if (showPreview) {
                    editLabel.resources.getString(R.string.label_navigation_edit)
                } else {
                    ""
                }
            }
        }

        // User names longer than 20 characters are cut off
        var shortUserName: String? = null
        // This bit is set only by the user group for a name longer than 20 characters, so the
        // substring has enough characters.
        if ((dirtyFlags and 0x8000000000000L) != 0L) {
            shortUserName = (if (userName != null) userName.substring(0, 20) else null) + " … "
        }

        if ((dirtyFlags and 0x1000000000L) != 0L && (dirtyFlags and 0x2010L) != 0L) {
            if (isAnonymous) {
                dirtyFlags = dirtyFlags or 0x8000000000L
            } else {
                dirtyFlags = dirtyFlags or 0x4000000000L
            }
        }

        var commentLengthText: String? = null
        var editLengthText: String? = null
        // Runs whenever the length group ran. textCount is registered under local id 0 here, so a
        // count change returns through onFieldChange as 0x1 and re-enters that group. Example:
        // canSubmit true and textCount 12 format text_edit_comment_length with "12"; a null count
        // passes null to the format.
        if ((dirtyFlags and 0x30000000000000L) != 0L) {
            val viewModelTextCount = if (viewModel != null) viewModel.textCount else null
            updateRegistration(0, viewModelTextCount)
            val textCount = if (viewModelTextCount != null) viewModelTextCount.get() else null
            val textCountString = if (textCount != null) textCount.toString() else null
            if ((dirtyFlags and 0x20000000000000L) != 0L) {
                commentLengthText =
                    lengthText.resources.getString(R.string.text_edit_comment_length, textCountString)
            }
            if ((dirtyFlags and 0x10000000000000L) != 0L) {
                editLengthText =
                    lengthText.resources.getString(R.string.text_edit_length, textCountString)
            }
        }

        if ((dirtyFlags and 0x100000000000L) != 0L && (dirtyFlags and 0x2200L) != 0L) {
            if (hasImage) {
                dirtyFlags = dirtyFlags or 0x20800020000L
            } else {
                dirtyFlags = dirtyFlags or 0x10400010000L
            }
        }

        var helpTextVisibility = 0
        // A non-public post counts as anonymous here, so helpText is GONE only when the post is
        // public and not anonymous. The counter color was computed earlier, so it still follows
        // the real isAnonymous.
        if ((dirtyFlags and 0x2014L) != 0L) {
            if (isNotPublic) {
                isAnonymous = true
            }
            if ((dirtyFlags and 0x2014L) != 0L) {
                if (isAnonymous) {
                    dirtyFlags = dirtyFlags or 0x8000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
            }
            helpTextVisibility = if (!isAnonymous) View.GONE else View.VISIBLE
        }

        var premiumLayoutVisibility = 0
        // Outside preview the premium layout is always visible; in preview it follows hasImage.
        // This override comes after the image group, so the switch and badges keep the real value.
        if ((dirtyFlags and 0x3200L) != 0L) {
            if (isNotPreview) {
                hasImage = true
            }
            if ((dirtyFlags and 0x3200L) != 0L) {
                if (hasImage) {
                    dirtyFlags = dirtyFlags or 0x200000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000000L
                }
            }
            premiumLayoutVisibility = if (hasImage) View.VISIBLE else View.GONE
        }

        // The name is computed only on a user change; a long name uses the shortened form.
        val userFlags = dirtyFlags and 0x2020L
        val userNameTextValue = if (userFlags != 0L) {
            if (userNameTooLong) shortUserName else userName
        } else {
            null
        }
        // If the length group ran and canSubmit is false, the edit-length string replaces the
        // comment-length one. If the group did not run, the text is null but is not applied
        // either.
        val lengthFlags = dirtyFlags and 0x2481L
        if (lengthFlags != 0L) {
            if (!useCommentLength) {
                commentLengthText = editLengthText
            }
        } else {
            commentLengthText = null
        }

        // Setup done only on a full refresh: click listeners, fixed text sizes and touch targets.
        // purchaseView and helpText are given a null listener.
        if ((dirtyFlags and 0x2000L) != 0L) {
            backButton.setOnClickListener(backListener)
            BindingAdapters.setTextSizeDp(lengthText, 16.0f)
            BindingAdapters.setTextSizeDp(editLabel, 14.0f)
            BindingAdapters.setTouchTarget(photoLayout, R.id.photo)
            BindingAdapters.setTouchTarget(premiumLayout, R.id.is_premium_switch)
            purchaseView.setOnClickListener(null)
            BindingAdapters.setTextSizeDp(textEditor, 14.0f)
            saveButton.setOnClickListener(saveListener)
            BindingAdapters.setTextSizeDp(saveButton, 14.0f)
            helpText.setOnClickListener(null)
            BindingAdapters.setTextSizeDp(helpText, 14.0f)
            BindingAdapters.setTextSizeDp(userNameText, 14.0f)
        }
        // Each apply step uses the same mask as the step that computed its values, so a view is
        // touched only when its inputs were recomputed.
        if (lengthFlags != 0L) {
            TextViewBindingAdapter.setText(lengthText, commentLengthText)
        }
        if ((dirtyFlags and 0x2010L) != 0L) {
            with(lengthText) { setTextColor(lengthTextColor) }
        }
        if ((dirtyFlags and 0x2200L) != 0L) {
            with(premiumIcon) { setVisibility(premiumIconVisibility) }
            CompoundButtonBindingAdapter.setChecked(anonymousSwitch, switchChecked)
            with(dividerView) { setVisibility(premiumIconVisibility) }
            with(premiumBadge) { setVisibility(premiumBadgeVisibility) }
        }
        if (userFlags != 0L) {
            // Enabled only when user.isPurchased is true, so a null user leaves the switch
            // disabled.
            anonymousSwitch.isEnabled = userIsPurchased
            with(purchaseView) { setVisibility(purchaseViewVisibility) }
            with(artistIcon) { setVisibility(artistIconVisibility) }
            TextViewBindingAdapter.setText(userNameText, userNameTextValue)
        }
        if ((dirtyFlags and 0x3000L) != 0L) {
            TextViewBindingAdapter.setText(editLabel, editLabelText)
            with(photoLayout) { setVisibility(photoLayoutVisibility) }
            TextViewBindingAdapter.setText(saveButton, saveButtonText)
            with(optionLayout) { setVisibility(photoLayoutVisibility) }
        }
        if ((dirtyFlags and 0x3200L) != 0L) {
            with(premiumLayout) { setVisibility(premiumLayoutVisibility) }
        }
        if ((dirtyFlags and 0x2082L) != 0L) {
            with(overlayLayout) { setVisibility(overlayVisibility) }
        }
        if ((dirtyFlags and 0x2400L) != 0L) {
            textEditor.limitTextLength = textLimit
        }
        if ((dirtyFlags and 0x2080L) != 0L) {
            with(pageControl) { setVisibility(postsVisibility) }
            with(photoList) { setVisibility(postsVisibility) }
        }
        if ((dirtyFlags and 0x2014L) != 0L) {
            with(helpText) { setVisibility(helpTextVisibility) }
        }
        if ((dirtyFlags and 0x2040L) != 0L) {
            BindingAdapters.setLayoutHeight(thumbnailList, pageIndexValue)
        }
        if ((dirtyFlags and 0x2100L) != 0L) {
            with(thumbnailList) { setVisibility(thumbnailListVisibility) }
        }
    }
}
