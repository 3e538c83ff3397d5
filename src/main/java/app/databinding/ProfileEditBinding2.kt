/*
 * Binds the profile edit screen's views to six values: a count, a loading flag, an edit-state
 * fragment, an index, a profile item and a view model. It also turns presses on three views into
 * calls on that fragment. Setters and observable-field callbacks only OR bits into mDirtyFlags
 * under a lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * step, works out visibilities and texts from the current values, and writes only the views whose
 * input bits are set. Bit 0x1000, set by invalidateAll, is in every input mask, so a full
 * invalidation refreshes every view, and the included header binding is handed the profile,
 * loading and index values and bound at the end of each pass.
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
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.blurview.BlurView
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.view.TextWatchableEditText
import com.zensavio.dope_f.ui.viewmodel.ProfileEditViewModel
import com.zensavio.paradoxtribe.R
import app.ui.support.ProfileEditClickBlock
import app.ui.support.ProfileEditFragment
import app.ui.support.clearName
import app.ui.support.editViewModel
import kotlinx.coroutines.launch

/**
 * The private constructor takes the 50-slot array filled by mapBindings and hands the superclass
 * its views by slot. Slot 31 holds the included header binding, and slots 32 to 49 come from the
 * id table in the companion object. The class is also the click target for the three
 * OnClickListener handlers it creates.
 */
class ProfileEditBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProfileEditBinding(
    bindingComponent,
    root,
    bindings[23] as TextView,
    bindings[22] as TextView,
    bindings[48] as BlurView,
    bindings[16] as TextView,
    bindings[10] as TextView,
    bindings[11] as TextView,
    bindings[7] as TextView,
    bindings[6] as TextView,
    bindings[1] as ImageView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[17] as TextWatchableEditText,
    bindings[14] as TextWatchableEditText,
    bindings[13] as TextView,
    bindings[8] as TextWatchableEditText,
    bindings[27] as TextView,
    bindings[25] as TextView,
    bindings[35] as ImageView,
    bindings[26] as TextView,
    bindings[21] as ConstraintLayout,
    bindings[15] as TextView,
    bindings[19] as TextView,
    bindings[9] as TextView,
    bindings[5] as TextView,
    bindings[24] as TextView,
    bindings[32] as ImageView,
    bindings[4] as ConstraintLayout,
    bindings[31] as ProfileBinding2,
    bindings[34] as ImageView,
    bindings[36] as ImageView,
    bindings[18] as ConstraintLayout,
    bindings[20] as TextView,
    bindings[49] as RecyclerView,
    bindings[29] as TextView,
    bindings[30] as ImageView,
    bindings[28] as ConstraintLayout,
    bindings[40] as ImageView,
    bindings[38] as ImageView,
    bindings[12] as TextView
), OnClickListener.Listener {
    
    /**
     * Bits of pending work. 0x1 to 0x20 are set by the onChange methods, 0x40 to 0x800 by the six
     * setters, and 0x1000 means everything. It is read and written only inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1
    
    // Handler objects
    @JvmField
    val mEditStateClearNameAndroidViewViewOnClickListener: OnClickListener
    /**
     * Press handler with id 2, which _internalCallbackOnClick routes to hiding the keyboard and
     * launching the click block; the handler above has id 1.
     */
    @JvmField
    val mEditStateClearTwitterAndroidViewViewOnClickListener: OnClickListener
    /**
     * Press handler with id 3, which _internalCallbackOnClick routes to hiding the bottom sheet.
     */
    @JvmField
    val mEditStateHideBottomSheetAndroidViewViewOnClickListener: OnClickListener
    
    /**
     * mapBindings walks the root view tree and fills a 50-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts that array slot by slot.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds)
    )
    
    /**
     * Runs after the superclass has stored the views, so the properties used here are already set.
     * bindings is the constructor array, and its slot 0 is the root CoordinatorLayout.
     */
    init {
        (bindings[0] as CoordinatorLayout).setTag(null)
        // The tag is cleared on each bound view once mapping is done.
        titleView.setTag(null)
        subtitleView.setTag(null)
        nameView.setTag(null)
        emailView.setTag(null)
        phoneView.setTag(null)
        birthView.setTag(null)
        genderView.setTag(null)
        avatarImage.setTag(null)
        bioView.setTag(null)
        locationView.setTag(null)
        nicknameInput.setTag(null)
        emailInput.setTag(null)
        passwordView.setTag(null)
        phoneInput.setTag(null)
        dateView.setTag(null)
        clearButtonView.setTag(null)
        levelView.setTag(null)
        contentLayout.setTag(null)
        saveButtonView.setTag(null)
        cancelButtonView.setTag(null)
        tagView.setTag(null)
        rankView.setTag(null)
        scoreView.setTag(null)
        footerLayout.setTag(null)
        // Registers the included header binding as a child of this one, so it is tracked together
        // with this binding.
        setContainedBinding(headerView)
        actionLayout.setTag(null)
        statusView.setTag(null)
        summaryView.setTag(null)
        iconImage.setTag(null)
        bottomLayout.setTag(null)
        hintView.setTag(null)
        setRootTag(root)
        // listeners
        mEditStateClearNameAndroidViewViewOnClickListener = OnClickListener(this, 1)
        mEditStateClearTwitterAndroidViewViewOnClickListener = OnClickListener(this, 2)
        mEditStateHideBottomSheetAndroidViewViewOnClickListener = OnClickListener(this, 3)
        // Marks everything dirty, so the first executeBindings pass sets all views, including the
        // one-time text sizes and click listeners.
        invalidateAll()
    }
    
    // region Rebind
    public override fun invalidateAll() {
        // Replaces the flags rather than ORing into them; 0x1000 alone is enough because every
        // mask tested in executeBindings includes it.
        synchronized(this) {
            mDirtyFlags = 0x1000L
        }
        // The header binding is invalidated too, because its values are only pushed from here when
        // their own bits are set.
        headerView.invalidateAll()
        requestRebind()
    }
    
    /**
     * Reports pending work if any dirty bit is set here, or if the included header binding still
     * has pending bindings of its own.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerView.hasPendingBindings()) {
            return true
        }
        return false
    }
    
    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 user name length,
     * 1 notice flag, 2 sub-edited flag, 4 edited flag, 5 twitter name length, and 3 is handled as
     * the header binding. Unknown slots return false, which means no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeIndexCount(`object` as ObservableField<Int>, fieldId)
            }
            1 -> {
                return onChangeIndexFlag3(`object` as ObservableField<Boolean>, fieldId)
            }
            2 -> {
                return onChangeIndexFlag2(`object` as ObservableField<Boolean>, fieldId)
            }
            3 -> {
                return onChangeHeader(`object` as ProfileBinding2, fieldId)
            }
            4 -> {
                return onChangeIndexFlag1(`object` as ObservableField<Boolean>, fieldId)
            }
            5 -> {
                return onChangeIndexMaxCount(`object` as ObservableField<Int>, fieldId)
            }
        }
        return false
    }
    
    /**
     * Each onChange method reacts only to fieldId 0, the change reported for the whole field. It
     * ORs its own bit and returns true so a rebind is scheduled, and ignores any other field id.
     * This one sets 0x1, which feeds the user name checks and the save block.
     */
    private fun onChangeIndexCount(ObservableInt: ObservableField<Int>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Sets 0x2, which drives nameView's visibility through the notice flag.
     */
    private fun onChangeIndexFlag3(ObservableBoolean: ObservableField<Boolean>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Sets 0x4, which is part of mask 0x1835, so a change in the sub-edited flag re-runs the save
     * block decision.
     */
    private fun onChangeIndexFlag2(ObservableBoolean: ObservableField<Boolean>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    
    private fun onChangeHeader(profile: ProfileBinding2, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Sets 0x10, which is part of mask 0x1835 used for the edited checks.
     */
    private fun onChangeIndexFlag1(ObservableBoolean: ObservableField<Boolean>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Sets 0x20, used by the twitter name length checks and by the save block.
     */
    private fun onChangeIndexMaxCount(ObservableInt: ObservableField<Int>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    
    /**
     * The header binding gets the same lifecycle owner, so anything lifecycle-aware inside it is
     * observed with the same lifetime.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerView.setLifecycleOwner(lifecycleOwner)
    }
    // endregion Rebind
    
    // region Setters
    override fun setCount(count: Int?) {
        // Each setter stores the value, ORs its own bit (0x40 here), notifies the property id that
        // setVariable also uses for it (4 here) and schedules a rebind. Nothing is written to
        // views until executeBindings runs.
        this.count = count
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }
    
    /**
     * Bit 0x80; in executeBindings it only feeds headerView.setLoading.
     */
    override fun setLoading(loading: Boolean) {
        this.loading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }
    
    /**
     * The stored fragment is read at press time by _internalCallbackOnClick, so while it is null
     * all three press handlers do nothing.
     */
    override fun setEditState(editState: ProfileEditFragment?) {
        this.editState = editState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }
    
    /**
     * Bit 0x200; it is only forwarded to headerView.setIndex.
     */
    override fun setIndex(index: Int?) {
        this.index = index
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(53)
        super.requestRebind()
    }
    
    /**
     * Bit 0x400 drives the description and title texts and the header's profile.
     */
    override fun setProfile(profile: ProfileItem?) {
        this.profile = profile
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(63)
        super.requestRebind()
    }
    
    /**
     * Bit 0x800 is in every mask that reads view model fields, so a new view model re-reads and
     * re-registers all of them.
     */
    override fun setViewModel(viewModel: ProfileEditViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(79)
        super.requestRebind()
    }
    
    /**
     * Routes a generic variable id to its typed setter; the ids must match those passed to
     * notifyPropertyChanged. The casts throw if a value of the wrong type is passed, and id 32
     * also throws on null because loading is a non-null Boolean. Unknown ids return false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId) {
            4 -> {
                setCount(variable as Int?)
                return true
            }
            32 -> {
                setLoading(variable as Boolean)
                return true
            }
            9 -> {
                setEditState(variable as ProfileEditFragment?)
                return true
            }
            53 -> {
                setIndex(variable as Int?)
                return true
            }
            63 -> {
                setProfile(variable as ProfileItem?)
                return true
            }
            79 -> {
                setViewModel(variable as ProfileEditViewModel?)
                return true
            }
            else -> return false
        }
    }
    // endregion Setters
    
    // region Executes
    public override fun executeBindings() {
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits and trigger another pass, instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Variables are read once into locals, so one pass works from a single consistent set of
        // values.
        val countValue: Int? = count
        val loadingValue: Boolean = loading
        val indexValue: Int? = index
        val profileValue: ProfileItem? = profile
        val viewModelValue: ProfileEditViewModel? = viewModel
        var titleEditVisibility = 0
        var iconEditVisibility = 0
        var description: String? = null
        var titleName: String? = null
        var isDescriptionNull = false
        var isTitleNameNull = false
        var userNameLengthField: ObservableField<Int>? = null
        var userNameLength: Int? = null
        var twitterNameLengthField: ObservableField<Int>? = null
        var twitterNameLength: Int? = null
        var userNameEmptyVisibility = 0
        var userNameOverVisibility = 0
        var noticeVisibility = 0
        var isEdited = false
        var twitterNameOverVisibility = 0
        var twitterNameWithinVisibility = 0
        var isSubEdited = false
        var isAnyEdited: Boolean
        var hasEditedUserName = false
        var isTwitterNameWithin = false
        var saveBlockVisibility = 0

        // the bottom sheet type decides which edit layout is shown
        if ((dirtyFlags and 0x1040L) != 0L) {
            // safeUnbox turns a null count into 0, so a null count matches a bottom sheet type
            // only if that type's value is 0. For example, a count equal to ICON_EDIT's type makes
            // contentLayout visible and bottomLayout gone.
            val titleEditType = Constants.ProfileEditBottomSheetType.TITLE_EDIT.type
            val iconEditType = Constants.ProfileEditBottomSheetType.ICON_EDIT.type
            val countInt = ViewDataBinding.safeUnbox(countValue)
            val isTitleEdit = countInt == titleEditType
            val isIconEdit = countInt == iconEditType
            // The extra bits ORed into the local dirtyFlags record which branch was taken; they
            // live only in this local copy and are never written back to mDirtyFlags.
            if ((dirtyFlags and 0x1040L) != 0L) {
                if (isTitleEdit) {
                    dirtyFlags = dirtyFlags or 0x1000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800000000L
                }
            }
            if ((dirtyFlags and 0x1040L) != 0L) {
                if (isIconEdit) {
                    dirtyFlags = dirtyFlags or 0x4000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000000000L
                }
            }
            titleEditVisibility = if (isTitleEdit) View.VISIBLE else View.GONE
            iconEditVisibility = if (isIconEdit) View.VISIBLE else View.GONE
        }

        // Runs on a profile change or a full invalidate. With no profile, both description and
        // titleName stay null and later get the not-set label.
        if ((dirtyFlags and 0x1400L) != 0L) {
            if (profileValue != null) {
                description = profileValue.description
                titleName = profileValue.titleName
            }
            isDescriptionNull = description == null
            isTitleNameNull = titleName == null
            if ((dirtyFlags and 0x1400L) != 0L) {
                if (isDescriptionNull) {
                    dirtyFlags = dirtyFlags or 0x10000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000000L
                }
            }
            if ((dirtyFlags and 0x1400L) != 0L) {
                if (isTitleNameNull) {
                    dirtyFlags = dirtyFlags or 0x40000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x20000000L
                }
            }
        }

        if ((dirtyFlags and 0x1837L) != 0L) {
            if ((dirtyFlags and 0x1801L) != 0L) {
                if (viewModelValue != null) {
                    userNameLengthField = viewModelValue.userNameLength
                }
                // updateRegistration ties slot 0 to this field, or drops the link when the field
                // is null, so later changes come back through onFieldChange as bit 0x1.
                updateRegistration(0, userNameLengthField)
                if (userNameLengthField != null) {
                    userNameLength = userNameLengthField.get()
                }
                // Null lengths count as 0. For example, a length of 21 is over 20 and shows
                // genderView, 0 shows birthView, and 1 to 20 hides both.
                val userNameLengthInt = ViewDataBinding.safeUnbox(userNameLength)
                val isUserNameOver = userNameLengthInt > 20
                val isUserNameEmpty = userNameLengthInt == 0
                if ((dirtyFlags and 0x1801L) != 0L) {
                    if (isUserNameOver) {
                        dirtyFlags = dirtyFlags or 0x100000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000000L
                    }
                }
                if ((dirtyFlags and 0x1801L) != 0L) {
                    if (isUserNameEmpty) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
                userNameOverVisibility = if (isUserNameOver) View.VISIBLE else View.GONE
                userNameEmptyVisibility = if (isUserNameEmpty) View.VISIBLE else View.GONE
            }

            if ((dirtyFlags and 0x1802L) != 0L) {
                var noticeShownField: ObservableField<Boolean>? = null
                if (viewModelValue != null) {
                    noticeShownField = viewModelValue.isNoticeShown
                }
                updateRegistration(1, noticeShownField)
                // A null field or a null value counts as false, which hides nameView.
                val isNoticeShown = ViewDataBinding.safeUnbox(noticeShownField?.get())
                if ((dirtyFlags and 0x1802L) != 0L) {
                    if (isNoticeShown) {
                        dirtyFlags = dirtyFlags or 0x400000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000000L
                    }
                }
                noticeVisibility = if (isNoticeShown) View.VISIBLE else View.GONE
            }

            // 0x1835 covers every input of the save block decision, so the edited flag is re-read
            // whenever any of those inputs changes.
            if ((dirtyFlags and 0x1835L) != 0L) {
                var editedField: ObservableField<Boolean>? = null
                if (viewModelValue != null) {
                    editedField = viewModelValue.isEdited
                }
                updateRegistration(4, editedField)
                isEdited = ViewDataBinding.safeUnbox(editedField?.get())
                if ((dirtyFlags and 0x1835L) != 0L) {
                    if (isEdited) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
            }

            if ((dirtyFlags and 0x1820L) != 0L) {
                if (viewModelValue != null) {
                    twitterNameLengthField = viewModelValue.twitterNameLength
                }
                updateRegistration(5, twitterNameLengthField)
                if (twitterNameLengthField != null) {
                    twitterNameLength = twitterNameLengthField.get()
                }
                // The limit is 15: a length of 15 shows emailView and hides phoneView, while 16
                // does the reverse. A null field counts as 0.
                val isTwitterNameOver = ViewDataBinding.safeUnbox(twitterNameLength) > 15
                if ((dirtyFlags and 0x1820L) != 0L) {
                    if (isTwitterNameOver) {
                        dirtyFlags = dirtyFlags or 0x5000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2800000L
                    }
                }
                twitterNameOverVisibility = if (isTwitterNameOver) View.VISIBLE else View.GONE
                twitterNameWithinVisibility = if (isTwitterNameOver) View.GONE else View.VISIBLE
            }
        }

        // the second edit flag is only read when the first one is false
        if ((dirtyFlags and 0x80000L) != 0L) {
            // Registered in slot 2, so its later changes arrive as bit 0x4, which is inside mask
            // 0x1835.
            var subEditedField: ObservableField<Boolean>? = null
            if (viewModelValue != null) {
                subEditedField = viewModelValue.isSubEdited
            }
            updateRegistration(2, subEditedField)
            isSubEdited = ViewDataBinding.safeUnbox(subEditedField?.get())
        }

        // Each not-set label is loaded through the resources of the view that will show it:
        // nicknameInput shows the description and statusView the title.
        if ((dirtyFlags and 0x1400L) != 0L) {
            if (isDescriptionNull) {
                description = nicknameInput.resources.getString(R.string.label_not_set)
            }
            if (isTitleNameNull) {
                titleName = statusView.resources.getString(R.string.label_not_set)
            }
        }

        // isAnyEdited is true when either edit flag is set. Outside the 0x1835 case it is forced
        // to false.
        isAnyEdited = isSubEdited
        if ((dirtyFlags and 0x1835L) != 0L) {
            if (isEdited) {
                isAnyEdited = true
            }
            if ((dirtyFlags and 0x1835L) != 0L) {
                if (isAnyEdited) {
                    dirtyFlags = dirtyFlags or 0x400000L
                } else {
                    dirtyFlags = dirtyFlags or 0x200000L
                }
            }
        } else {
            isAnyEdited = false
        }

        // The user name length is read again here because the earlier read only ran under 0x1801,
        // which 0x1835 does not imply. When the field is null, the earlier local value is used.
        if ((dirtyFlags and 0x400000L) != 0L) {
            if (viewModelValue != null) {
                userNameLengthField = viewModelValue.userNameLength
            }
            updateRegistration(0, userNameLengthField)
            hasEditedUserName = ViewDataBinding.safeUnbox(
                if (userNameLengthField != null) userNameLengthField.get() else userNameLength
            ) != 0
        }

        // hasEditedUserName ends true only when something is edited and the user name length is
        // not 0.
        if ((dirtyFlags and 0x1835L) != 0L) {
            if (!isAnyEdited) {
                hasEditedUserName = false
            }
            if ((dirtyFlags and 0x1835L) != 0L) {
                if (hasEditedUserName) {
                    dirtyFlags = dirtyFlags or 0x40000L
                } else {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
            }
        } else {
            hasEditedUserName = false
        }

        // Re-read for the same reason as the user name: the twitter read above only ran under
        // 0x1820.
        if ((dirtyFlags and 0x40000L) != 0L) {
            if (viewModelValue != null) {
                twitterNameLengthField = viewModelValue.twitterNameLength
            }
            updateRegistration(5, twitterNameLengthField)
            isTwitterNameWithin = ViewDataBinding.safeUnbox(
                if (twitterNameLengthField != null) twitterNameLengthField.get() else twitterNameLength
            ) <= 15
        }

        // For example, when edited, a user name length of 5 and a twitter length of 10 give
        // isTwitterNameWithin true, so locationView is gone. A user name length of 0, a twitter
        // length of 16, or no edit at all leaves it visible.
        if ((dirtyFlags and 0x1835L) != 0L) {
            if (!hasEditedUserName) {
                isTwitterNameWithin = false
            }
            if ((dirtyFlags and 0x1835L) != 0L) {
                if (isTwitterNameWithin) {
                    dirtyFlags = dirtyFlags or 0x10000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }
            saveBlockVisibility = if (isTwitterNameWithin) View.GONE else View.VISIBLE
        }

        // Runs only after invalidateAll. It applies fixed text sizes, click handlers and touch
        // targets that do not depend on the bound values, and locationView gets no click handler.
        if ((dirtyFlags and 0x1000L) != 0L) {
            BindingAdapters.setTextSizeDp(titleView, 20.0f)
            BindingAdapters.setTextSizeDp(subtitleView, 20.0f)
            BindingAdapters.setTextSizeDp(nameView, 10.0f)
            BindingAdapters.setTextSizeDp(emailView, 10.0f)
            BindingAdapters.setTextSizeDp(phoneView, 10.0f)
            BindingAdapters.setTextSizeDp(birthView, 10.0f)
            BindingAdapters.setTextSizeDp(genderView, 10.0f)
            // avatarImage presses go to id 1, bioView presses to id 2 and iconImage presses to id
            // 3 in _internalCallbackOnClick.
            this.avatarImage.setOnClickListener(mEditStateClearNameAndroidViewViewOnClickListener)
            this.bioView.setOnClickListener(mEditStateClearTwitterAndroidViewViewOnClickListener)
            BindingAdapters.setTextSizeDp(bioView, 14.0f)
            this.locationView.setOnClickListener(null)
            BindingAdapters.setTextSizeDp(locationView, 14.0f)
            BindingAdapters.setTextSizeDp(nicknameInput, 14.0f)
            BindingAdapters.setTextSizeDp(emailInput, 14.0f)
            BindingAdapters.setTextSizeDp(passwordView, 14.0f)
            BindingAdapters.setTextSizeDp(phoneInput, 14.0f)
            BindingAdapters.setTextSizeDp(dateView, 20.0f)
            BindingAdapters.setTextSizeDp(clearButtonView, 20.0f)
            BindingAdapters.setTextSizeDp(levelView, 20.0f)
            BindingAdapters.setTextSizeDp(saveButtonView, 12.0f)
            BindingAdapters.setTextSizeDp(cancelButtonView, 12.0f)
            BindingAdapters.setTextSizeDp(tagView, 12.0f)
            BindingAdapters.setTextSizeDp(rankView, 12.0f)
            BindingAdapters.setTextSizeDp(scoreView, 20.0f)
            BindingAdapters.setTouchTarget(footerLayout, R.id.member_card_camera_icon)
            BindingAdapters.setTouchTarget(actionLayout, R.id.label_title)
            BindingAdapters.setTextSizeDp(statusView, 14.0f)
            BindingAdapters.setTextSizeDp(summaryView, 16.0f)
            this.iconImage.setOnClickListener(mEditStateHideBottomSheetAndroidViewViewOnClickListener)
            BindingAdapters.setTextSizeDp(hintView, 14.0f)
        }
        // Each write is guarded by the same mask used to compute its value, so a view is only
        // touched when one of its inputs changed.
        if ((dirtyFlags and 0x1802L) != 0L) {
            nameView.visibility = noticeVisibility
        }
        if ((dirtyFlags and 0x1820L) != 0L) {
            emailView.visibility = twitterNameWithinVisibility
            phoneView.visibility = twitterNameOverVisibility
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            birthView.visibility = userNameEmptyVisibility
            genderView.visibility = userNameOverVisibility
        }
        if ((dirtyFlags and 0x1835L) != 0L) {
            locationView.visibility = saveBlockVisibility
        }
        if ((dirtyFlags and 0x1400L) != 0L) {
            TextViewBindingAdapter.setText(nicknameInput, description)
            // The header gets the profile under the same mask as the description and title texts.
            headerView.setProfile(profileValue)
            TextViewBindingAdapter.setText(statusView, titleName)
        }
        if ((dirtyFlags and 0x1040L) != 0L) {
            contentLayout.visibility = iconEditVisibility
            bottomLayout.visibility = titleEditVisibility
        }
        if ((dirtyFlags and 0x1080L) != 0L) {
            headerView.setLoading(loadingValue)
        }
        if ((dirtyFlags and 0x1200L) != 0L) {
            headerView.setIndex(indexValue)
        }
        // Runs the header binding's pending work now, so it updates in the same pass as this
        // binding.
        ViewDataBinding.executeBindingsOn(headerView)
    }
    // endregion Executes

    // region Listeners
    // sourceId is the id given to the OnClickListener that was clicked
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Each branch reads editState at press time, and when it is null the press does nothing.
        // Id 2 hides the keyboard before launching ProfileEditClickBlock in the view model's
        // coroutine scope, so that work is cancelled when the view model is cleared.
        when (sourceId) {
            1 -> {
                val editStateValue = editState
                if (editStateValue != null) {
                    editStateValue.clearName()
                }
            }
            2 -> {
                val editStateValue = editState
                if (editStateValue != null) {
                    editStateValue.hideKeyboard()
                    editStateValue.editViewModel().viewModelScope.launch(block = ProfileEditClickBlock(editStateValue))
                }
            }
            3 -> {
                val editStateValue = editState
                if (editStateValue != null) {
                    editStateValue.hideBottomSheet()
                }
            }
        }
    }
    // endregion Listeners

    companion object {
        /**
         * Shared layout tables for mapBindings, with 50 slots to match the count passed in the
         * constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(50)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Layout slot 4 includes the member card layout, whose binding is placed in slot 31, the
         * header. The id table gives views without bound expressions slots 32 to 49.
         */
        init {
            sIncludes.setIncludes(
                4,
                arrayOf("include_member_card_layout"),
                intArrayOf(31),
                intArrayOf(R.layout.include_member_card_layout)
            )
            sViewsWithIds.put(R.id.member_card_camera_icon, 32)
            sViewsWithIds.put(R.id.icon_layout, 33)
            sViewsWithIds.put(R.id.profile_icon, 34)
            sViewsWithIds.put(R.id.frame, 35)
            sViewsWithIds.put(R.id.profile_icon_camera_icon, 36)
            sViewsWithIds.put(R.id.divider1, 37)
            sViewsWithIds.put(R.id.user_name_clear_button, 38)
            sViewsWithIds.put(R.id.divider2, 39)
            sViewsWithIds.put(R.id.twitter_name_clear_button, 40)
            sViewsWithIds.put(R.id.divider3, 41)
            sViewsWithIds.put(R.id.divider4, 42)
            sViewsWithIds.put(R.id.icon_right, 43)
            sViewsWithIds.put(R.id.divider5, 44)
            sViewsWithIds.put(R.id.camera_preview_layout, 45)
            sViewsWithIds.put(R.id.camera_preview, 46)
            sViewsWithIds.put(R.id.capture_button, 47)
            sViewsWithIds.put(R.id.bottom_sheet_layout, 48)
            sViewsWithIds.put(R.id.title_recycler_view, 49)
        }
    }
}
