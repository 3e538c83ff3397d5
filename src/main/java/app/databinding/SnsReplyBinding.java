package app.databinding;

import app.callback.OnRefreshListener;
import app.callback.OnClickListener;
import app.binding.BindingAdapters;
import app.ui.support.ReplyFragment;
import app.ui.support.SnsBaseFragment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.TextWatchableEditText;
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel;
import com.zensavio.paradoxtribe.R;

/**
 * 返信一覧ボトムシートのバインディング
 */
public final class SnsReplyBinding extends SnsDetailBaseBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    // Included
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    static {
        // Forty slots: 21 to 23 hold included layouts nested in slots 3, 2 and 12, and 24 to 39
        // are the views listed in VIEW_IDS.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(40);
        INCLUDED_LAYOUTS.setIncludes(2, new String[] {"include_reply_input_layout"}, new int[] {22}, new int[] {R.layout.include_reply_input_layout});
        INCLUDED_LAYOUTS.setIncludes(3, new String[] {"include_parent_timeline_layout"}, new int[] {21}, new int[] {R.layout.include_parent_timeline_layout});
        // Slots 21 and 23 use the same layout, so they become two separate ParentTimelineBinding
        // instances.
        INCLUDED_LAYOUTS.setIncludes(12, new String[] {"include_parent_timeline_layout"}, new int[] {23}, new int[] {R.layout.include_parent_timeline_layout});
    }

    // Views
    public final FrameLayout closeFrame;
    public final FrameLayout replyFrame;
    // The layout's views under their ids (the base holds the same views under its own names).
    public final ImageButton close;
    public final TextView commentCount;
    public final ImageView expandIconLayout;
    public final ConstraintLayout headerLayout;
    public final TextView lastLoginTime;
    public final TextWatchableEditText message;
    public final ImageView option;
    public final ParentTimelineBinding parentTimelineLayout;
    public final ParentTimelineBinding parentTimelineLayoutOfExpand;
    public final ImageView reply;
    public final ImageView replyOfExpand;
    public final TextView replyText;
    public final SnsBinding replyTimeline;
    public final ConstraintLayout resultingLayout;
    public final TextView resultingText;
    public final SwipeRefreshLayout swipe;
    public final TextView textViewFollow;
    public final TextView userName;
    // Listeners
    public final OnClickListener clickListener;
    public final OnRefreshListener refreshListener;

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nestedScrollView, 24);
        VIEW_IDS.put(R.id.reply_list, 25);
        VIEW_IDS.put(R.id.blur_header, 26);
        VIEW_IDS.put(R.id.loading, 27);
        VIEW_IDS.put(R.id.bottom_sheet_reply_expand_layout, 28);
        VIEW_IDS.put(R.id.header, 29);
        VIEW_IDS.put(R.id.close_expand, 30);
        VIEW_IDS.put(R.id.nested_scroll_view_of_expand, 31);
        VIEW_IDS.put(R.id.divider, 32);
        VIEW_IDS.put(R.id.user_image_layout, 33);
        VIEW_IDS.put(R.id.user_image, 34);
        VIEW_IDS.put(R.id.frame, 35);
        VIEW_IDS.put(R.id.user_name_layout, 36);
        VIEW_IDS.put(R.id.image_photo_of_expand, 37);
        VIEW_IDS.put(R.id.image_remove_of_expand, 38);
        VIEW_IDS.put(R.id.photo_of_expand, 39);
    }

    public SnsReplyBinding(
            View root,
            DataBindingComponent bindingComponent
    ) {
        // The slot count given to mapBindings must match the size of INCLUDED_LAYOUTS and cover
        // every index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private SnsReplyBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Each index must be the slot mapped for that view; a mismatch fails at the cast.
        super(bindingComponent, root,
                (BlurView) bindings[26],             // blur_header
                (ConstraintLayout) bindings[28],     // bottom_sheet_reply_expand_layout
                (ImageButton) bindings[6],
                (TextView) bindings[19],
                (ImageView) bindings[15],
                (ImageView) bindings[35],            // frame
                (ConstraintLayout) bindings[17],
                (ImageView) bindings[37],            // image_photo_of_expand
                (ImageView) bindings[38],            // image_remove_of_expand
                (TextView) bindings[8],
                (ProgressBar) bindings[27],          // loading
                (TextWatchableEditText) bindings[16],
                (NestedScrollView) bindings[24],     // nestedScrollView
                (ImageView) bindings[14],
                (ParentTimelineBinding) bindings[21],
                (ParentTimelineBinding) bindings[23],
                (ImageView) bindings[39],            // photo_of_expand
                (ImageView) bindings[11],
                (ImageView) bindings[20],
                (TextView) bindings[10],
                (SnsBinding) bindings[22],
                (RecyclerView) bindings[25],         // reply_list
                (ConstraintLayout) bindings[18],
                (TextView) bindings[9],
                (SwipeRefreshLayout) bindings[1],
                (TextView) bindings[4],
                (ImageView) bindings[34],            // user_image
                (TextView) bindings[13]
        );
        this.close = (ImageButton) bindings[6];
        this.commentCount = (TextView) bindings[19];
        this.expandIconLayout = (ImageView) bindings[15];
        this.headerLayout = (ConstraintLayout) bindings[17];
        this.lastLoginTime = (TextView) bindings[8];
        this.message = (TextWatchableEditText) bindings[16];
        this.option = (ImageView) bindings[14];
        this.parentTimelineLayout = (ParentTimelineBinding) bindings[21];
        this.parentTimelineLayoutOfExpand = (ParentTimelineBinding) bindings[23];
        this.reply = (ImageView) bindings[11];
        this.replyOfExpand = (ImageView) bindings[20];
        this.replyText = (TextView) bindings[10];
        this.replyTimeline = (SnsBinding) bindings[22];
        this.resultingLayout = (ConstraintLayout) bindings[18];
        this.resultingText = (TextView) bindings[9];
        this.swipe = (SwipeRefreshLayout) bindings[1];
        this.textViewFollow = (TextView) bindings[4];
        this.userName = (TextView) bindings[13];
        // Tags are cleared once the views are mapped, so no view keeps its binding tag.
        this.close.setTag(null);
        this.commentCount.setTag(null);
        this.expandIconLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.lastLoginTime.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[12]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.closeFrame = (FrameLayout) bindings[5];
        this.closeFrame.setTag(null);
        this.replyFrame = (FrameLayout) bindings[7];
        this.replyFrame.setTag(null);
        this.message.setTag(null);
        this.option.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(this.parentTimelineLayout);
        setContainedBinding(this.parentTimelineLayoutOfExpand);
        this.reply.setTag(null);
        this.replyOfExpand.setTag(null);
        this.replyText.setTag(null);
        setContainedBinding(this.replyTimeline);
        this.resultingLayout.setTag(null);
        this.resultingText.setTag(null);
        this.swipe.setTag(null);
        this.textViewFollow.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Listeners are created once here but attached only in the 0x800 pass, which the
        // invalidateAll call below triggers.
        this.clickListener = new OnClickListener(this, 2);
        this.refreshListener = new OnRefreshListener(this);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x800 alone.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x800 is part of every mask in executeBindings, so one assignment forces a full
            // pass; the three included bindings are invalidated as well.
            mDirtyFlags = 2048L;
        }
        parentTimelineLayout.invalidateAll();
        replyTimeline.invalidateAll();
        parentTimelineLayoutOfExpand.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked under the lock; the included bindings are asked
        // afterwards without it.
        if (parentTimelineLayout.hasPendingBindings()) {
            return true;
        }
        if (replyTimeline.hasPendingBindings()) {
            return true;
        }
        if (parentTimelineLayoutOfExpand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. Ids 27 and 34 go to setters that take a primitive boolean, so
        // a null value throws when it is unboxed.
        if (9 == variableId) {
            setUser((app.ui.support.ReplyFragment) variable);
        }
        else if (27 == variableId) {
            setFollowing((Boolean) variable);
        }
        else if (5 == variableId) {
            setItem((com.zensavio.dope_f.model.entity.SnsItem) variable);
        }
        else if (34 == variableId) {
            setIsLike((Boolean) variable);
        }
        else if (79 == variableId) {
            setVm((com.zensavio.dope_f.ui.viewmodel.SnsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUser(app.ui.support.ReplyFragment user) {
        // The value is stored before bit 0x40 is set under the lock. No mask in executeBindings
        // contains 0x40; mUser is read only by the click callbacks.
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setFollowing(boolean isFollowing) {
        this.following = isFollowing;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setItem(com.zensavio.dope_f.model.entity.SnsItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setIsLike(boolean viewModel) {
        // the value itself is not kept; only a rebind is requested
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setVm(com.zensavio.dope_f.ui.viewmodel.SnsViewModel liked) {
        this.vm = liked;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        parentTimelineLayout.setLifecycleOwner(lifecycleOwner);
        replyTimeline.setLifecycleOwner(lifecycleOwner);
        parentTimelineLayoutOfExpand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets dirty bit 1 << n; for example, id 5 sets 0x20. The ids used in
        // updateRegistration and updateLiveDataRegistration must match these cases.
        switch (localFieldId) {
            case 0 :
                return onChangeLiked0((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeReplyTimeline((app.databinding.SnsBinding) object, fieldId);
            case 2 :
                return onChangeLiked1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeParentTimelineLayout((app.databinding.ParentTimelineBinding) object, fieldId);
            case 4 :
                return onChangeParentTimelineLayoutOfExpand((app.databinding.ParentTimelineBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiked0(androidx.databinding.ObservableField<java.lang.Boolean> liked0, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyTimeline(app.databinding.SnsBinding ReplyTimeline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiked1(androidx.databinding.ObservableField<java.lang.Integer> liked1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTimelineLayout(app.databinding.ParentTimelineBinding ParentTimelineLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTimelineLayoutOfExpand(app.databinding.ParentTimelineBinding ParentTimelineLayoutOfExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step, so changes made during the pass
            // schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFollowing = following;
        com.zensavio.dope_f.model.entity.SnsItem item = this.item;
        com.zensavio.dope_f.ui.viewmodel.SnsViewModel liked = vm;
        int isFollowingViewVISIBLEViewGONE = 0;
        int isFollowingViewVISIBLEViewINVISIBLE = 0;
        int itemPremiumOnlyViewVISIBLEViewGONE = 0;
        int itemArtistViewVISIBLEViewGONE = 0;
        int likedIsRepliedViewVISIBLEViewGONE = 0;
        boolean likedContentIsEmpty = false;
        boolean likedContentIsTooLong = false;
        java.lang.String commentLengthText = null;
        int commentCountTextColor = 0;
        boolean likedIsLoadingValue = false;
        int replyTextVisibility = 0;

        // 0x880 is isFollowing plus the full pass.
        if ((dirtyFlags & 0x880L) != 0) {
            if ((dirtyFlags & 0x880L) != 0) {
                if (isFollowing) {
                        dirtyFlags |= 0x28000L;
                }
                else {
                        dirtyFlags |= 0x14000L;
                }
            }

            // read isFollowing ? View.VISIBLE : View.GONE
            isFollowingViewVISIBLEViewGONE = ((isFollowing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isFollowing ? View.VISIBLE : View.INVISIBLE
            isFollowingViewVISIBLEViewINVISIBLE = ((isFollowing) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x900L) != 0) {
            java.lang.Boolean itemPremiumOnly = null;
            java.lang.Boolean itemArtist = null;

            // A null item leaves both flags null. They unbox to false, which hides
            // expandIconLayout and option.
            if (item != null) {
                itemPremiumOnly = item.isPremiumOnly();
                itemArtist = item.isArtist();
            }

            boolean itemPremiumOnlyValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPremiumOnly);
            boolean itemArtistValue = androidx.databinding.ViewDataBinding.safeUnbox(itemArtist);
            if ((dirtyFlags & 0x900L) != 0) {
                if (itemPremiumOnlyValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x900L) != 0) {
                if (itemArtistValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            // read item.isPremiumOnly() ? View.VISIBLE : View.GONE
            itemPremiumOnlyViewVISIBLEViewGONE = ((itemPremiumOnlyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.isArtist() ? View.VISIBLE : View.GONE
            itemArtistViewVISIBLEViewGONE = ((itemArtistValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xc25 is liked, the full pass and the three observed members of liked. Each member is
        // re-read only when its own bit, liked or the full pass is dirty.
        if ((dirtyFlags & 0xc25L) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> likedIsReplied = null;

                        if (liked != null) {
                            // read liked.isReplied
                            likedIsReplied = liked.isReplied;
                        }
                // Id 0 must match case 0 in onFieldChange, so a change to isReplied sets bit 0x1.
                updateRegistration(0, likedIsReplied);

                java.lang.Boolean likedIsRepliedGet = null;
                if (likedIsReplied != null) {
                    // read liked.isReplied.get()
                    likedIsRepliedGet = likedIsReplied.get();
                }


                // read safeUnbox(liked.isReplied.get())
                boolean likedIsRepliedValue = androidx.databinding.ViewDataBinding.safeUnbox(likedIsRepliedGet);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(likedIsRepliedValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read safeUnbox(liked.isReplied.get()) ? View.VISIBLE : View.GONE
                likedIsRepliedViewVISIBLEViewGONE = ((likedIsRepliedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> likedContent = null;

                        if (liked != null) {
                            // read liked.content
                            likedContent = liked.content;
                        }
                // Id 2 must match case 2 in onFieldChange, so a change to content sets bit 0x4.
                updateRegistration(2, likedContent);

                java.lang.Integer likedContentGet = null;
                if (likedContent != null) {
                    // read liked.content.get()
                    likedContentGet = likedContent.get();
                }


                // read safeUnbox(liked.content.get())
                int likedContentValue = androidx.databinding.ViewDataBinding.safeUnbox(likedContentGet);
                // read liked.content.get().toString()
                java.lang.String likedContentToString = (likedContentGet) != null ? (likedContentGet.toString()) : (null);

            // A null liked or null content unboxes to 0, so the content counts as empty.
            likedContentIsEmpty = likedContentValue == 0;

            // The limit is exclusive. A length of 0 is empty, gray and shows replyText; 50 is gray
            // and hides it; 140 still counts as not too long; 141 is red and shows it.
            likedContentIsTooLong = likedContentValue > 140;
                // read resources.getString(R.string.text_edit_comment_length, liked.content.get().toString())
                commentLengthText = commentCount.getResources().getString(R.string.text_edit_comment_length, likedContentToString);
            if((dirtyFlags & 0xc04L) != 0) {
                if(likedContentIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc04L) != 0) {
                if(likedContentIsTooLong) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read liked.content too long ? R.color.red : R.color.gray
                commentCountTextColor = getColorFromResource(commentCount, likedContentIsTooLong ? R.color.red : R.color.gray);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> likedIsLoading = null;

                        if (liked != null) {
                            // read liked.isLoading
                            likedIsLoading = liked.isLoading;
                        }
                // Id 5 matches case 5, which sets 0x20. LiveData is observed only while a
                // lifecycle owner is set.
                updateLiveDataRegistration(5, likedIsLoading);

                java.lang.Boolean likedIsLoadingGetValue = null;
                if (likedIsLoading != null) {
                    // read liked.isLoading.getValue()
                    likedIsLoadingGetValue = likedIsLoading.getValue();
                }


                // read safeUnbox(liked.isLoading.getValue())
                likedIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(likedIsLoadingGetValue);
            }
        }
        // This uses the same mask as the block that computes both flags, so they are never read at
        // their defaults here.
        if ((dirtyFlags & 0xc04L) != 0) {
            // shown while the content is empty or too long
            boolean replyTextShown = likedContentIsEmpty || likedContentIsTooLong;
            if ((dirtyFlags & 0xc04L) != 0) {
                if (replyTextShown) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            replyTextVisibility = ((replyTextShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This runs only on a full pass: the click and refresh listeners and the fixed text sizes
        // are applied once instead of on every data change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.close.setOnClickListener(clickListener);
            BindingAdapters.setTextSizeDp(this.commentCount, 16.0F);
            this.headerLayout.setOnClickListener(null);
            BindingAdapters.setTextSizeDp(this.lastLoginTime, 14.0F);
            BindingAdapters.setTouchTarget(this.closeFrame, R.id.close);
            BindingAdapters.setTextSizeDp(this.message, 14.0F);
            this.replyText.setOnClickListener(null);
            BindingAdapters.setTextSizeDp(this.replyText, 14.0F);
            this.resultingLayout.setOnClickListener(null);
            BindingAdapters.setTextSizeDp(this.resultingText, 14.0F);
            this.swipe.setOnRefreshListener(refreshListener);
            BindingAdapters.setTextSizeDp(this.textViewFollow, 14.0F);
            BindingAdapters.setTextSizeDp(this.userName, 14.0F);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentLengthText);
            this.commentCount.setTextColor(commentCountTextColor);
            this.replyText.setVisibility(replyTextVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.expandIconLayout.setVisibility(itemPremiumOnlyViewVISIBLEViewGONE);
            this.option.setVisibility(itemArtistViewVISIBLEViewGONE);
            // All three included bindings receive the same item.
            this.parentTimelineLayout.setSnsItem(item);
            this.parentTimelineLayoutOfExpand.setSnsItem(item);
            this.replyTimeline.setSnsItem(item);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.replyFrame.setVisibility(likedIsRepliedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.reply.setVisibility(isFollowingViewVISIBLEViewGONE);
            this.replyOfExpand.setVisibility(isFollowingViewVISIBLEViewINVISIBLE);
            // The included binding gets isFollowing here and liked below; its own pass runs in
            // executeBindingsOn at the end.
            this.replyTimeline.setExpanded(isFollowing);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.replyTimeline.setSnsViewModel(liked);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // With liked null, isLoading reads as false and the refresh indicator stays off.
            this.swipe.setRefreshing(likedIsLoadingValue);
        }
        // Included bindings are bound after this binding's views, so they see the values set just
        // above.
        executeBindingsOn(parentTimelineLayout);
        executeBindingsOn(replyTimeline);
        executeBindingsOn(parentTimelineLayoutOfExpand);
    }
    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        // Does nothing while no user is set. The position and view arguments are not used.
        boolean userJavaLangObjectNull = false;
        app.ui.support.SnsBaseFragment user = this.user;


        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {


            user.finishWithSlideOut();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // Does nothing while no user is set; otherwise the user reloads its replies.
        boolean userJavaLangObjectNull = false;
        app.ui.support.ReplyFragment user = this.user;


        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {



            user.loadReplies();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liked.isReplied
        flag 1 (0x2L): replyTimeline
        flag 2 (0x4L): liked.content
        flag 3 (0x8L): parentTimelineLayout
        flag 4 (0x10L): parentTimelineLayoutOfExpand
        flag 5 (0x20L): liked.isLoading
        flag 6 (0x40L): user
        flag 7 (0x80L): isFollowing
        flag 8 (0x100L): item
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): liked
        flag 11 (0x800L): null
        flag 12 (0x1000L): liked.content is empty
        flag 13 (0x2000L): liked.content is empty
        flag 14 (0x4000L): isFollowing ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): isFollowing ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): isFollowing ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): isFollowing ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): liked.content too long ? R.color.red : R.color.gray
        flag 19 (0x80000L): liked.content too long ? R.color.red : R.color.gray
        flag 20 (0x100000L): replyText visibility
        flag 21 (0x200000L): replyText visibility
        flag 22 (0x400000L): item.isPremiumOnly() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): item.isPremiumOnly() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): item.isArtist() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): item.isArtist() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): safeUnbox(liked.isReplied.get()) ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): safeUnbox(liked.isReplied.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
