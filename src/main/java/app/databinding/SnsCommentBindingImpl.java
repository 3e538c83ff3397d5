/*
 * Binds a comment row's views to three variables (an expanded flag, an SnsItem and an
 * SnsViewModel) and to the view model's observable countField and likedField. Each setter or
 * observable change ORs an input bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits in one step, derives visibilities, texts,
 * colours and hints, and writes only the views whose inputs changed. Bits 0x1 to 0x20 are inputs,
 * and higher bits record which branch a derived value took so later steps can test it. The
 * constructor calls invalidateAll, so the first pass applies every group, including the one-time
 * setup block.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.TextWatchableEditText;
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.textfield.TextInputLayout;

public final class SnsCommentBindingImpl extends SnsBinding {

    /**
     * Maps ids of views that carry no binding expression to slots 10 to 14 of the bindings array,
     * so mapBindings collects them as well.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 countField, 0x2 likedField, 0x4 expanded, 0x8 snsItem, 0x10
     * snsViewModel, 0x20 full refresh. Outside the constructor, this class reads and writes the
     * field only inside synchronized (this) blocks.
     */
    public long mDirtyFlags;
    /**
     * Root layout taken from slot 0; setting its visibility hides the whole row for a premium-only
     * item that has not been purchased.
     */
    public final ConstraintLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_photo, 10);
        sViewsWithIds.put(R.id.image_remove, 11);
        sViewsWithIds.put(R.id.bottom_line, 12);
        sViewsWithIds.put(R.id.expand_edit_reply_button, 13);
        sViewsWithIds.put(R.id.photo, 14);
    }

    public SnsCommentBindingImpl(final View view, final DataBindingComponent bindingComponent) {
        // Collects the layout's 15 views (slots 0 to 14) under the given view and passes them to
        // the private constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by their binding slot.
    private SnsCommentBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Each index must match the slot its view was mapped to; a mismatch binds the wrong view
        // or throws ClassCastException on the cast.
        super(bindingComponent, view, (TextView) bindings[7], (FrameLayout) bindings[5], (ImageView) bindings[13], (ImageView) bindings[10], (ConstraintLayout) bindings[2], (ImageView) bindings[11], (ImageView) bindings[14], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[1], (TextInputLayout) bindings[3], (ConstraintLayout) bindings[6], (TextWatchableEditText) bindings[4]);
        // -1 marks every bit dirty until invalidateAll below narrows the value to the full-refresh
        // bit 0x20.
        this.mDirtyFlags = -1L;
        // The views' tags are reset to null now that each view is held in a field.
        this.titleText.setTag((Object) null);
        this.container.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.menuIcon.setTag((Object) null);
        this.inputLayout.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.inputField.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view.
        this.setRootTag(view);
        // Queues the first full binding pass.
        this.invalidateAll();
    }

    /**
     * Stores the value before marking bit 0x4 so the next executeBindings reads it. Then it
     * notifies listeners with variable id 27, the same id setVariable routes here, and requests a
     * rebind.
     */
    @Override
    public final void setExpanded(final boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x8 and id 74; the item drives premium gating of the root view.
     */
    @Override
    public final void setSnsItem(final SnsItem snsItem) {
        this.mSnsItem = snsItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x10 and id 79; the next pass re-registers the new view model's
     * countField and likedField.
     */
    @Override
    public final void setSnsViewModel(final SnsViewModel snsViewModel) {
        this.mSnsViewModel = snsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the bits together, so a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the variables once, so the whole pass works from one snapshot.
        final boolean expanded = this.mExpanded;
        final SnsItem snsItem = this.mSnsItem;
        final SnsViewModel snsViewModel = this.mSnsViewModel;
        // 0x24 means expanded changed or a full refresh is pending.
        final long expandedDirty = dirtyFlags & 0x24L;
        int menuIconVisibility;
        // Bits 0x8000 and 0x4000 record whether the expanded or collapsed branch was taken.
        if (expandedDirty != 0x0L) {
            if (expandedDirty != 0x0L) {
                if (expanded) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0x0L) {
                if (expanded) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0x0L) {
                if (expanded) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // The menu icon is VISIBLE (0) when expanded and INVISIBLE (4) otherwise, so it keeps
            // its space in the layout.
            if (!expanded) {
                menuIconVisibility = 4;
            }
            else {
                menuIconVisibility = 0;
            }
        }
        else {
            menuIconVisibility = 0;
        }
        final long itemDirty = dirtyFlags & 0x28L;
        boolean premiumOnly;
        if (itemDirty != 0x0L) {
            // A null item, or a null isPremiumOnly() result, unboxes to false.
            premiumOnly = ViewDataBinding.safeUnbox(snsItem != null ? snsItem.isPremiumOnly() : null);
            if (itemDirty != 0x0L) {
                if (premiumOnly) {
                    // Bit 0x2000000 enables the purchase check further down.
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            premiumOnly = false;
        }
        ObservableField<Integer> countField;
        Integer count;
        boolean countIsZero;
        String lengthText;
        int colorFromResource;
        boolean notLiked;
        // 0x37 covers either observable, expanded, the view model or a full refresh; this block
        // reads both observables.
        if ((dirtyFlags & 0x37L) != 0x0L) {
            final long countDirty = dirtyFlags & 0x31L;
            if (countDirty != 0x0L) {
                if (snsViewModel != null) {
                    countField = snsViewModel.countField;
                }
                else {
                    countField = null;
                }
                // Registers countField under local id 0, so its changes reach onFieldChange; a
                // null field clears that slot.
                this.updateRegistration(0, countField);
                if (countField != null) {
                    count = countField.get();
                }
                else {
                    count = null;
                }
                // A null count unboxes to 0.
                final int countValue = ViewDataBinding.safeUnbox(count);
                final String countString = count != null ? count.toString() : null;
                countIsZero = countValue == 0;
                // Counts above 500 turn the length text red; for example 501 gives red and 500
                // gives gray.
                final boolean overLimit = countValue > 500;
                // Fills the length string resource with the count text; a null count passes a null
                // argument.
                lengthText = this.titleText.getResources().getString(R.string.text_edit_comment_length, countString);
                if (countDirty != 0x0L) {
                    if (countIsZero) {
                        // 0x800 marks a zero count and 0x400 a non-zero one; 0x400 later enables
                        // the over-140 test.
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0x0L) {
                    dirtyFlags |= overLimit ? 0x80L : 0x40L;
                }
                colorFromResource = ViewDataBinding.getColorFromResource(this.titleText, overLimit ? R.color.red : R.color.gray);
            }
            else {
                lengthText = null;
                colorFromResource = 0;
                countField = null;
                count = null;
                countIsZero = false;
            }
            ObservableField<Boolean> likedField;
            if (snsViewModel != null) {
                likedField = snsViewModel.likedField;
            }
            else {
                likedField = null;
            }
            // likedField is observed under local id 1; a null field or a null value reads as not
            // liked.
            this.updateRegistration(1, likedField);
            final boolean liked = ViewDataBinding.safeUnbox(likedField != null ? likedField.get() : null);
            notLiked = !liked;
            if ((dirtyFlags & 0x37L) != 0x0L) {
                // 0x200 (not liked) later enables the empty-count test.
                if (!liked) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            lengthText = null;
            colorFromResource = 0;
            notLiked = false;
            countField = null;
            count = null;
            countIsZero = false;
        }
        boolean countEmpty;
        boolean countOverHint;
        // 0x600 runs this block when the row is not liked or the count is non-zero.
        if ((dirtyFlags & 0x600L) != 0x0L) {
            if (snsViewModel != null) {
                countField = snsViewModel.countField;
            }
            this.updateRegistration(0, countField);
            // Reads countField again and falls back to the count read above when no view model is
            // set.
            final int countValue = ViewDataBinding.safeUnbox(countField != null ? countField.get() : count);
            // countEmpty holds only for a not-liked row whose count is below 1. countOverHint
            // holds only for a non-zero count above 140; for example 141 gives true and 140 gives
            // false.
            countEmpty = (dirtyFlags & 0x200L) != 0x0L && countValue < 1;
            countOverHint = (dirtyFlags & 0x400L) != 0x0L && countValue > 140;
        }
        else {
            countOverHint = false;
            countEmpty = false;
        }
        boolean notPurchased;
        // A null item counts as not purchased.
        if ((dirtyFlags & 0x2000000L) != 0x0L) {
            notPurchased = !(snsItem != null ? snsItem.isPurchased() : false);
        }
        else {
            notPurchased = false;
        }
        final long hintDirty = dirtyFlags & 0x37L;
        int rootVisibility = 8;
        int footerVisibility;
        if (hintDirty != 0x0L) {
            // A liked row never counts as empty.
            if (!notLiked) {
                countEmpty = false;
            }
            if (hintDirty != 0x0L) {
                // An empty row sets 0x2000 and 0x800000, which enable the hint lookup below;
                // otherwise 0x1000 and 0x400000 are set.
                dirtyFlags |= countEmpty ? 0x802000L : 0x401000L;
            }
            if ((dirtyFlags & 0x33L) != 0x0L) {
                dirtyFlags |= countEmpty ? 0x20000L : 0x10000L;
            }
            // The footer is GONE (8) for an empty, not-liked row and VISIBLE otherwise.
            footerVisibility = (dirtyFlags & 0x33L) != 0x0L && countEmpty ? 8 : 0;
        }
        else {
            footerVisibility = 0;
            countEmpty = false;
        }
        final long countDirty = dirtyFlags & 0x31L;
        int dateVisibility;
        if (countDirty != 0x0L) {
            // A zero count also shows the date. The date is VISIBLE for 0 or above 140 and GONE
            // for 1 to 140; for example 50 gives GONE, and 0 or 200 give VISIBLE.
            if (countIsZero) {
                countOverHint = true;
            }
            if (countDirty != 0x0L) {
                dirtyFlags |= countOverHint ? 0x80000L : 0x40000L;
            }
            if (!countOverHint) {
                dateVisibility = 8;
            }
            else {
                dateVisibility = 0;
            }
        }
        else {
            dateVisibility = 0;
        }
        final long premiumDirty = dirtyFlags & 0x28L;
        if (premiumDirty != 0x0L) {
            // rootVisibility starts at GONE (8) and stays there only for a premium-only,
            // unpurchased item; a purchased or non-premium item gives 0.
            if (!premiumOnly) {
                notPurchased = false;
            }
            if (premiumDirty != 0x0L) {
                dirtyFlags |= notPurchased ? 0x200000L : 0x100000L;
            }
            if (!notPurchased) {
                rootVisibility = 0;
            }
        }
        else {
            rootVisibility = 0;
        }
        String hint2;
        String hint;
        // Hint strings are looked up only on the empty-row path: the fan-club comment hint when
        // expanded, the plain comment hint otherwise.
        if ((dirtyFlags & 0x802000L) != 0x0L) {
            if ((dirtyFlags & 0x24L) != 0x0L) {
                if (expanded) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0x0L) {
                if (expanded) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0x0L) {
                dirtyFlags |= expanded ? 0x20000000L : 0x10000000L;
            }
            // hint2 goes to the TextInputLayout and hint to the edit field.
            hint2 = (dirtyFlags & 0x800000L) != 0x0L
                    ? this.inputLayout.getResources().getString(expanded ? R.string.text_hint_fan_club_comment : R.string.text_hint_comment)
                    : null;
            if ((dirtyFlags & 0x2000L) != 0x0L) {
                Resources resources;
                int hintId;
                if (expanded) {
                    resources = this.inputField.getResources();
                    hintId = R.string.text_hint_fan_club_comment;
                }
                else {
                    resources = this.inputField.getResources();
                    hintId = R.string.text_hint_comment;
                }
                hint = resources.getString(hintId);
            }
            else {
                hint = null;
            }
        }
        else {
            hint = null;
            hint2 = null;
        }
        final long hintBindDirty = dirtyFlags & 0x37L;
        if (hintBindDirty != 0x0L) {
            // Outside the empty case both hints are set to an empty string, so a hint appears only
            // while the row is empty and not liked.
            if (!countEmpty) {
                hint = "";
            }
            if (!countEmpty) {
                hint2 = "";
            }
        }
        else {
            hint = null;
            hint2 = null;
        }
        // Apply phase: each group writes its views only when one of its input bits is set.
        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, (CharSequence) lengthText);
            this.titleText.setTextColor(colorFromResource);
            this.dateText.setVisibility(dateVisibility);
        }
        // One-time setup on a full refresh sets fixed dp text sizes, calls setTouchTarget with the
        // expand_edit_reply_button id and clears click listeners.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            BindingAdapters.setTextSizeDp(this.titleText, 16.0f);
            BindingAdapters.setTouchTarget(this.container, R.id.expand_edit_reply_button);
            this.headerLayout.setOnClickListener((View.OnClickListener) null);
            BindingAdapters.setTextSizeDp(this.nameText, 14.0f);
            this.dateText.setOnClickListener((View.OnClickListener) null);
            BindingAdapters.setTextSizeDp(this.dateText, 14.0f);
            this.inputLayout.setOnClickListener((View.OnClickListener) null);
            this.footerLayout.setOnClickListener((View.OnClickListener) null);
            BindingAdapters.setTextSizeDp(this.inputField, 14.0f);
        }
        if ((dirtyFlags & 0x28L) != 0x0L) {
            this.mRoot.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0x0L) {
            this.menuIcon.setVisibility(menuIconVisibility);
        }
        if (hintBindDirty != 0x0L) {
            this.inputLayout.setHint((CharSequence) hint2);
            this.inputField.setHint((CharSequence) hint);
        }
        // Applies the footer visibility whenever countField, likedField, the view model or a full
        // refresh changed.
        if ((dirtyFlags & 0x33L) != 0x0L) {
            this.footerLayout.setVisibility(footerVisibility);
        }
    }

    /**
     * True while any bit is still waiting for a pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    /**
     * Replaces all bits with 0x20. Every apply group tests 0x20, so the next pass rewrites every
     * bound view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    /**
     * Local id 0 is countField (bit 0x1) and 1 is likedField (bit 0x2). Only a field id of 0 marks
     * the bit and returns true to request a rebind; other field ids and unknown local ids return
     * false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final ObservableField<?> likedField = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final ObservableField<?> countField = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Routes variable ids 27, 74 and 79 to their setters and returns false for any other id. A
     * null for id 27 throws NullPointerException on unboxing, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (27 == n) {
            this.setExpanded((Boolean) o);
        }
        else if (74 == n) {
            this.setSnsItem((SnsItem) o);
        }
        else {
            if (79 != n) {
                return false;
            }
            this.setSnsViewModel((SnsViewModel) o);
        }
        return true;
    }
}
