/*
 * Binds a comment-expansion screen: setters store variables and mark dirty bits, observed
 * view-model fields mark further bits through onFieldChange, and executeBindings turns the set
 * bits into visibility, text, color and listener updates before running the three included
 * layouts' bindings. Bit 0x1000, set by invalidateAll and therefore by the constructor, is part of
 * every mask and so forces every branch. Views are found by mapBindings in a 41-slot array and
 * cast into both the base class's fields and this class's own. The refresh and back-click
 * listeners call into the page-state fragment rather than the bound view model.
 */
package app.databinding;

import app.callback.OnRefreshListener;
import app.callback.OnClickListener;
import app.binding.BindingAdapters;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.support.CommentFragment;
import app.ui.support.ResetTimelineCoroutineKt;
import app.ui.support.SnsBaseFragment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.TextWatchableEditText;
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel;
import com.zensavio.paradoxtribe.R;

public final class CommentExpandBinding extends SnsFragmentBinding implements OnRefreshListener.Listener, OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(41);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000.
     * Bits: 0x1 progressVisible, 0x2 replyInput, 0x4 commentLength, 0x8 and 0x10 the two parent
     * timelines, 0x20 the refreshing LiveData, 0x40 pageState, 0x80 loading, 0x100 refreshing,
     * 0x200 snsItem, 0x400 viewModel, 0x800 liked, 0x1000 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout closeFrame;
    public final FrameLayout progressOverlay;
    // The layout's views under the names this class binds them with (the base holds the same
    // views under its own names).
    public final ImageView artistBadge;
    public final ParentTimelineBinding parentTimeline;
    public final ParentTimelineBinding parentTimeline2;
    public final ImageView loadingImage;
    public final ImageView loadingIcon;
    public final TextView invalidLengthText;
    public final SnsBinding replyInput;
    public final ConstraintLayout inputLayout;
    public final TextView messageText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView headerTitleText;
    public final TextView detailText;
    /**
     * Held in this class; executeBindings copies it into a local once per pass.
     */
    public boolean mLoading;
    /**
     * Both listeners are created in the constructor with this binding as their Listener, so each
     * event comes back through the _internalCallback methods.
     */
    public final OnRefreshListener mRefreshListener;
    public final OnClickListener mClickListener;

    static {
        // Slots 2, 3 and 13 hold layouts that include other layouts; each include's binding lands
        // in slot 23, 22 or 24, which the constructor casts to SnsBinding or
        // ParentTimelineBinding.
        sIncludes.setIncludes(2, new String[]{"include_reply_input_layout"}, new int[]{23},
                new int[]{R.layout.include_reply_input_layout});
        sIncludes.setIncludes(3, new String[]{"include_parent_timeline_layout"}, new int[]{22},
                new int[]{R.layout.include_parent_timeline_layout});
        sIncludes.setIncludes(13, new String[]{"include_parent_timeline_layout"}, new int[]{24},
                new int[]{R.layout.include_parent_timeline_layout});
        // Views that have ids but no expressions, keyed by id to their slots 25 through 40.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 25);
        sViewsWithIds.put(R.id.comment_list, 26);
        sViewsWithIds.put(R.id.blur_header, 27);
        sViewsWithIds.put(R.id.loading, 28);
        sViewsWithIds.put(R.id.bottom_sheet_reply_expand_layout, 29);
        sViewsWithIds.put(R.id.header, 30);
        sViewsWithIds.put(R.id.close_expand, 31);
        sViewsWithIds.put(R.id.nested_scroll_view_of_expand, 32);
        sViewsWithIds.put(R.id.divider, 33);
        sViewsWithIds.put(R.id.user_image_layout, 34);
        sViewsWithIds.put(R.id.user_image, 35);
        sViewsWithIds.put(R.id.frame, 36);
        sViewsWithIds.put(R.id.user_name_layout, 37);
        sViewsWithIds.put(R.id.image_photo_of_expand, 38);
        sViewsWithIds.put(R.id.image_remove_of_expand, 39);
        sViewsWithIds.put(R.id.photo_of_expand, 40);
    }

    public CommentExpandBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fills 41 slots from the view tree using both static tables, then hands the array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private CommentExpandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base receives its views by slot; several slots, such as 10, 15 and 22 to 24, are
        // cast a second time below into this class's own fields, so both names refer to the same
        // object.
        super(bindingComponent, root, ((BlurView) bindings[27]),
                ((ConstraintLayout) bindings[29]),
                ((ImageButton) bindings[6]),
                ((RecyclerView) bindings[26]),
                ((ConstraintLayout) bindings[2]),
                ((TextView) bindings[20]),
                ((ImageView) bindings[16]),
                ((ImageView) bindings[36]),
                ((ConstraintLayout) bindings[18]),
                ((ImageView) bindings[38]),
                ((ImageView) bindings[39]),
                ((TextView) bindings[9]),
                ((ProgressBar) bindings[28]),
                ((ProgressBar) bindings[7]),
                ((TextWatchableEditText) bindings[17]),
                ((NestedScrollView) bindings[25]),
                ((ImageView) bindings[15]),
                ((ParentTimelineBinding) bindings[22]),
                ((ParentTimelineBinding) bindings[24]),
                ((ImageView) bindings[40]),
                ((ImageView) bindings[21]),
                ((ImageView) bindings[12]),
                ((TextView) bindings[11]),
                ((SnsBinding) bindings[23]),
                ((ConstraintLayout) bindings[19]),
                ((TextView) bindings[10]),
                ((SwipeRefreshLayout) bindings[1]),
                ((TextView) bindings[4]),
                ((ImageView) bindings[35]),
                ((TextView) bindings[14]));
        this.artistBadge = (ImageView) bindings[15];
        this.parentTimeline = (ParentTimelineBinding) bindings[22];
        this.parentTimeline2 = (ParentTimelineBinding) bindings[24];
        this.loadingImage = (ImageView) bindings[21];
        this.loadingIcon = (ImageView) bindings[12];
        this.invalidLengthText = (TextView) bindings[11];
        this.replyInput = (SnsBinding) bindings[23];
        this.inputLayout = (ConstraintLayout) bindings[19];
        this.messageText = (TextView) bindings[10];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.headerTitleText = (TextView) bindings[4];
        this.detailText = (TextView) bindings[14];
        // Clears the tags that mapBindings used to find each view; setRootTag then tags the root
        // with this binding.
        this.backButton.setTag(null);
        this.headerLayout.setTag(null);
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.footerLayout.setTag(null);
        this.nameView.setTag(null);
        this.loadingBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[13]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.closeFrame = ((FrameLayout) bindings[5]);
        this.closeFrame.setTag(null);
        this.progressOverlay = ((FrameLayout) bindings[8]);
        this.progressOverlay.setTag(null);
        this.editText.setTag(null);
        this.artistBadge.setTag(null);
        // Makes this binding the container of each include, so a rebind requested inside an
        // include is routed through this binding.
        setContainedBinding(this.parentTimeline);
        setContainedBinding(this.parentTimeline2);
        this.loadingImage.setTag(null);
        this.loadingIcon.setTag(null);
        this.invalidLengthText.setTag(null);
        setContainedBinding(this.replyInput);
        this.inputLayout.setTag(null);
        this.messageText.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.headerTitleText.setTag(null);
        this.detailText.setTag(null);
        this.setRootTag(root);
        // listeners
        mRefreshListener = new OnRefreshListener(this);
        // Source id 2 comes back as sourceId in _internalCallbackOnClick, which does not read it
        // since this is the only click listener created.
        mClickListener = new OnClickListener(this, 2);
        // Runs last so that the listeners and every field exist before the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops any partial bits, which loses nothing because 0x1000 is part of
                // every mask tested in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // The includes keep their own flags, so they are invalidated separately.
        parentTimeline.invalidateAll();
        replyInput.invalidateAll();
        parentTimeline2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, because executeBindings also runs theirs.
        if (parentTimeline.hasPendingBindings()) {
            return true;
        }
        if (replyInput.hasPendingBindings()) {
            return true;
        }
        if (parentTimeline2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData bound inside the includes observe with the same
        // lifecycle.
        parentTimeline.setLifecycleOwner(lifecycleOwner);
        replyInput.setLifecycleOwner(lifecycleOwner);
        parentTimeline2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to setters: 9 pageState, 27 loading, 34 refreshing, 74 snsItem, 79 viewModel, 44
        // liked; any other id returns false and changes nothing. The Boolean casts for loading and
        // refreshing unbox into boolean parameters, so a null value there throws
        // NullPointerException.
        if (9 == variableId) {
            setPageState((CommentFragment) variable);
        }
        else if (27 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (34 == variableId) {
            setRefreshing((Boolean) variable);
        }
        else if (74 == variableId) {
            setSnsItem((SnsItem) variable);
        }
        else if (79 == variableId) {
            setViewModel((SnsViewModel) variable);
        }
        else if (44 == variableId) {
            setLiked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPageState(@Nullable CommentFragment PageState) {
        // pageState feeds no view: its 0x40 bit is in no mask tested by executeBindings, and the
        // value is read only when a callback fires.
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setRefreshing(boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // progressVisible, 2 commentLength, 5 refreshing, while slots 1, 3 and 4 carry the reply
        // input and the two parent timeline bindings. An unknown slot returns false, so no rebind
        // is requested.
        boolean localizedBool = false;
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeReplyInput((SnsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCommentLength((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeParentTimeline((ParentTimelineBinding) object, fieldId);
            case 4 :
                return onChangeParentTimeline2((ParentTimelineBinding) object, fieldId);
            case 5 :
                return onChangeViewModelRefreshing((MutableLiveData<Boolean>) object, fieldId);
        }
        return localizedBool;
    }
    private boolean onChangeViewModelProgressVisible(ObservableField<Boolean> ViewModelProgressVisible, int fieldId) {
        boolean localizedBool = false;
        // Only fieldId 0, a change to the whole object, marks the bit and returns true to request
        // a rebind; other field ids are ignored.
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return localizedBool = true;
            }
        }
        return localizedBool;
    }
    private boolean onChangeReplyInput(SnsBinding ReplyInput, int fieldId) {
        boolean localizedBool = false;
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return localizedBool = true;
            }
        }
        return localizedBool;
    }
    private boolean onChangeViewModelCommentLength(ObservableField<Integer> ViewModelCommentLength, int fieldId) {
        boolean localizedBool = false;
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return localizedBool = true;
            }
        }
        return localizedBool;
    }
    private boolean onChangeParentTimeline(ParentTimelineBinding ParentTimeline, int fieldId) {
        boolean localizedBool = false;
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return localizedBool = true;
            }
        }
        return localizedBool;
    }
    private boolean onChangeParentTimeline2(ParentTimelineBinding ParentTimeline2, int fieldId) {
        boolean localizedBool = false;
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return localizedBool = true;
            }
        }
        return localizedBool;
    }
    /**
     * A LiveData change also arrives with fieldId 0; bit 0x20 alone makes executeBindings
     * recompute only the refresh indicator.
     */
    private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
        boolean localizedBool = false;
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return localizedBool = true;
            }
        }
        return localizedBool;
    }

    @Override
    public final void setLiked(@Nullable Boolean Liked) {
        // Bit 0x800 recomputes loadingBar's visibility from this value.
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public final void setSnsItem(@Nullable SnsItem SnsItem) {
        // A new snsItem re-runs the artist and premium visibilities and is pushed into all three
        // includes.
        this.mSnsItem = SnsItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable SnsViewModel ViewModel) {
        // Bit 0x400 is in the progress, length and refreshing masks, so all three observables are
        // re-read and re-registered against the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so any setter called during this pass marks
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals so every use in this pass sees the same values.
        boolean loading = mLoading;
        SnsItem snsItem = mSnsItem;
        SnsViewModel viewModel = mViewModel;
        Boolean liked = mLiked;

        long loadingFlags = dirtyFlags & 0x1080L;
        int loadingGoneVisibility;
        int loadingInvisibleVisibility;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 327680L : 163840L;
            }
            // Visibility codes are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. When loading is
            // false, loadingImage becomes INVISIBLE and keeps its space, while loadingIcon becomes
            // GONE.
            loadingGoneVisibility = loading ? 0 : 8;
            loadingInvisibleVisibility = loading ? 0 : 4;
        } else {
            loadingGoneVisibility = 0;
            loadingInvisibleVisibility = 0;
        }

        long snsItemFlags = dirtyFlags & 0x1200L;
        int artistVisibility;
        int premiumVisibility;
        if (snsItemFlags != 0L) {
            Boolean artist;
            Boolean premiumOnly;
            // A null snsItem counts as neither artist nor premium-only, because safeUnbox turns
            // null into false, giving GONE for both views.
            if (snsItem != null) {
                // read snsItem.isArtist / snsItem.isPremiumOnly
                artist = snsItem.isArtist();
                premiumOnly = snsItem.isPremiumOnly();
            } else {
                artist = null;
                premiumOnly = null;
            }
            boolean isArtist = ViewDataBinding.safeUnbox(artist);
            boolean isPremiumOnly = ViewDataBinding.safeUnbox(premiumOnly);
            if (snsItemFlags != 0L) {
                dirtyFlags |= isArtist ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x1200L) != 0L) {
                dirtyFlags |= isPremiumOnly ? 4194304L : 2097152L;
            }
            artistVisibility = isArtist ? 0 : 8;
            premiumVisibility = isPremiumOnly ? 0 : 8;
        } else {
            artistVisibility = 0;
            premiumVisibility = 0;
        }

        boolean showInvalidLength = true;
        int progressVisibility;
        boolean lengthIsZero;
        int lengthColor;
        String lengthText;
        boolean lengthTooLong;
        boolean refreshing;
        // Every value taken from the view model is computed inside this block, which is entered
        // for the viewModel, progress, length or refreshing bits or a full rebind.
        if ((dirtyFlags & 0x1425L) != 0L) {
            long progressFlags = dirtyFlags & 0x1401L;
            if (progressFlags != 0L) {
                ObservableField<Boolean> progressField;
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    progressField = viewModel.progressVisible;
                } else {
                    progressField = null;
                }
                // Re-registering on each pass moves the listener from an old view model's field to
                // the current one; a null field only removes the old registration.
                updateRegistration(0, progressField);
                // A missing view model or an unset field reads as false, which hides the progress
                // overlay.
                boolean progressShown = ViewDataBinding.safeUnbox(progressField != null ? progressField.get() : null);
                if (progressFlags != 0L) {
                    dirtyFlags |= progressShown ? 1073741824L : 536870912L;
                }
                if (!progressShown) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }

            long lengthFlags = dirtyFlags & 0x1404L;
            if (lengthFlags != 0L) {
                ObservableField<Integer> lengthField;
                if (viewModel != null) {
                    // read viewModel.commentLength
                    lengthField = viewModel.commentLength;
                } else {
                    lengthField = null;
                }
                updateRegistration(2, lengthField);
                Integer length;
                if (lengthField != null) {
                    length = lengthField.get();
                } else {
                    length = null;
                }
                // A null length unboxes to 0 and is treated as empty, while lengthString stays
                // null and is what gets formatted into the string resource.
                int lengthValue = ViewDataBinding.safeUnbox(length);
                String lengthString = length != null ? length.toString() : null;
                lengthIsZero = lengthValue == 0;
                // Example: 141 counts as too long and is colored red, while 140 stays within
                // bounds and gray.
                lengthTooLong = lengthValue > 140;
                lengthText = titleView.getResources().getString(R.string.text_edit_comment_length, lengthString);
                if (lengthFlags != 0L) {
                    dirtyFlags |= lengthIsZero ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x1404L) != 0L) {
                    dirtyFlags |= lengthTooLong ? 16777216L : 8388608L;
                }
                // The color is resolved through titleView, the same view whose text and color it
                // later sets.
                lengthColor = ViewDataBinding.getColorFromResource(titleView,
                        lengthTooLong ? R.color.red : R.color.gray);
            } else {
                lengthTooLong = false;
                lengthText = null;
                lengthColor = 0;
                lengthIsZero = false;
            }

            if ((dirtyFlags & 0x1420L) != 0L) {
                LiveData<Boolean> refreshingData;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    refreshingData = viewModel.refreshing;
                } else {
                    refreshingData = null;
                }
                // LiveData goes through updateLiveDataRegistration, which observes it with the
                // lifecycle owner set on this binding.
                updateLiveDataRegistration(5, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            refreshing = false;
            lengthTooLong = false;
            lengthText = null;
            lengthColor = 0;
            progressVisibility = 0;
            lengthIsZero = false;
        }

        long likedFlags = dirtyFlags & 0x1800L;
        int likedVisibility;
        if (likedFlags != 0L) {
            // A null liked unboxes to false, giving GONE.
            boolean isLiked = ViewDataBinding.safeUnbox(liked);
            if (likedFlags != 0L) {
                dirtyFlags |= isLiked ? 1048576L : 524288L;
            }
            if (!isLiked) {
                likedVisibility = 8;
            } else {
                likedVisibility = 0;
            }
        } else {
            likedVisibility = 0;
        }

        long invalidLengthFlags = dirtyFlags & 0x1404L;
        int invalidLengthVisibility;
        if (invalidLengthFlags != 0L) {
            // shown when the comment is empty or longer than 140 characters
            if (!lengthIsZero) {
                showInvalidLength = lengthTooLong;
            }
            if (invalidLengthFlags != 0L) {
                dirtyFlags |= showInvalidLength ? 67108864L : 33554432L;
            }
            invalidLengthVisibility = showInvalidLength ? 0 : 8;
        } else {
            invalidLengthVisibility = 0;
        }

        // Runs on each full invalidation: wires the back-button click and pull-to-refresh
        // listeners, clears click listeners on three views, sets dp text sizes and the close
        // frame's touch target.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.backButton.setOnClickListener(mClickListener);
            BindingAdapters.setTextSizeDp(this.titleView, 16.0F);
            this.footerLayout.setOnClickListener(null);
            BindingAdapters.setTextSizeDp(this.nameView, 14.0F);
            BindingAdapters.setTouchTarget(this.closeFrame, R.id.close);
            BindingAdapters.setTextSizeDp(this.editText, 14.0F);
            this.invalidLengthText.setOnClickListener(null);
            BindingAdapters.setTextSizeDp(this.invalidLengthText, 14.0F);
            this.inputLayout.setOnClickListener(null);
            BindingAdapters.setTextSizeDp(this.messageText, 14.0F);
            this.swipeRefreshLayout.setOnRefreshListener(mRefreshListener);
            BindingAdapters.setTextSizeDp(this.headerTitleText, 14.0F);
            BindingAdapters.setTextSizeDp(this.detailText, 14.0F);
        }
        if ((dirtyFlags & 0x1404L) != 0L) {
            // titleView shows the length formatted through the text_edit_comment_length resource,
            // gray up to 140 and red above it.
            TextViewBindingAdapter.setText(this.titleView, lengthText);
            this.titleView.setTextColor(lengthColor);
            this.invalidLengthText.setVisibility(invalidLengthVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0L) {
            this.avatarView.setVisibility(premiumVisibility);
            this.artistBadge.setVisibility(artistVisibility);
            // The same snsItem goes to both parent timelines and the reply input; each applies it
            // during its own executeBindings.
            parentTimeline.setSnsItem(snsItem);
            parentTimeline2.setSnsItem(snsItem);
            replyInput.setSnsItem(snsItem);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.loadingBar.setVisibility(likedVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            this.progressOverlay.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1080L) != 0L) {
            this.loadingImage.setVisibility(loadingInvisibleVisibility);
            this.loadingIcon.setVisibility(loadingGoneVisibility);
            // The loading flag is forwarded to the reply input as its expanded state.
            replyInput.setExpanded(loading);
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            replyInput.setSnsViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1420L) != 0L) {
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
        // The includes run after this binding has pushed snsItem, loading and the view model into
        // them, so their passes see the new values.
        ViewDataBinding.executeBindingsOn(parentTimeline);
        ViewDataBinding.executeBindingsOn(replyInput);
        ViewDataBinding.executeBindingsOn(parentTimeline2);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        CommentFragment pageState = mPageState;

        // With no pageState the refresh does nothing. The coroutine runs in the scope of the view
        // model taken from pageState.getViewModel(), not the bound viewModel variable, and calls
        // resetTimeline with true.
        if (pageState != null) {
            SnsViewModel viewModel = pageState.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ResetTimelineCoroutineKt.resetTimeline(true, pageState, viewModel, cont));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SnsBaseFragment pageState = mPageState;

        // Without pageState the back click is dropped.
        if (pageState != null) {
            pageState.onBackClick();
        }
    }
}
