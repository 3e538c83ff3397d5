/*
 * Binds one vote result row from four variables: a status, a VoteChoiceItem, a highlighted flag
 * and an expanded flag. Each setter sets its own dirty bit (0x1, 0x2, 0x4, 0x8, with 0x10 for a
 * full pass) and requests a rebind; executeBindings recomputes visibilities and formatted texts
 * only for parts whose inputs changed. The status decides the divider, the item fills the team
 * label and point text, and expanded with highlighted decides the card, progress bar and title.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.dope_f.model.json.VoteChoiceItem;
import com.zensavio.paradoxtribe.R;

public final class VoteResultItemBinding extends VoteItemBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Views known only by id and their slots in the bindings array; slot 8 is passed to the
        // superclass as its ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }
    public final TextView titleView;
    public final View dividerView;

    public VoteResultItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings runs as an argument to this(...) so all nine slots are filled before the
        // superclass constructor receives its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private VoteResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing the binding tags and then tagging the root finishes the view lookup;
        // invalidateAll last queues the first full pass.
        this.card.setTag(null);
        this.progressBar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.teamLabel.setTag(null);
        this.pointText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full pass because every block in executeBindings tests a mask
                // containing it, directly or through the bits those blocks set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 72, 6, 31 and 29 go to the status, item, highlighted and expanded setters; status
        // and the flags are unboxed, so a null for those ids throws NullPointerException.
        if (72 == variableId) {
            setStatus((Integer) variable);
        }
        else if (6 == variableId) {
            setItem((VoteChoiceItem) variable);
        }
        else if (31 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (29 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStatus(int status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public final void setItem(VoteChoiceItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setHighlighted(boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int dividerVisibility = 0;
        int titleVisibility = 0;
        int progressVisibility = 0;
        String teamName = null;
        int cardVisibility = 0;
        String teamPointText = null;
        boolean notHighlighted = false;
        boolean isResult = false;
        boolean showTitle = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = this.mStatus;
        VoteChoiceItem item = this.mItem;
        boolean highlighted = this.mHighlighted;
        boolean expanded = this.mExpanded;
        // The divider is VISIBLE (0) only when the status equals the RESULT status and GONE (8)
        // for any other value; bits 0x4000 and 0x2000 just record the branch taken in this pass.
        if ((dirtyFlags & 0x11L) != 0) {
            isResult = (status) == (Constants.VoteStatusType.RESULT.getStatus());
            dividerVisibility = ((isResult) ? (0) : (8));
            if ((dirtyFlags & 0x11L) != 0) {
                if(isResult) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // An item change refills both texts through format strings; with a null item the title and
        // point text stay null and are still passed as the format arguments, so the labels are
        // rewritten, not left as they were.
        if ((dirtyFlags & 0x12L) != 0) {
                if (item != null) {
                    teamName = item.getTitle();
                    teamPointText = item.getUserVotedPointWithComma();
                }

            teamName = this.teamLabel.getResources().getString(R.string.label_point_team_vote_total, teamName);
            teamPointText = this.pointText.getResources().getString(R.string.label_point_text_point, teamPointText);
        }
        // Expanded shows the card and removes the progress bar; collapsed makes the card
        // INVISIBLE, so it keeps its space, and shows the progress bar. Bits 0x80 to 0x1000 only
        // record which branch was taken.
        if ((dirtyFlags & 0x1cL) != 0) {
            if((dirtyFlags & 0x1cL) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            cardVisibility = ((expanded) ? (View.VISIBLE) : (View.INVISIBLE));
            progressVisibility = ((expanded) ? (View.GONE) : (View.VISIBLE));
        }
        // notHighlighted is computed only when expanded set 0x400; a collapsed row leaves it at
        // its initial false.
        if ((dirtyFlags & 0x400L) != 0) {
                notHighlighted = highlighted != true;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // The title shows only when expanded and not highlighted: expanded=true with
                // highlighted=false gives VISIBLE, while expanded=true with highlighted=true, or
                // any collapsed row, gives GONE.
                showTitle = expanded ? notHighlighted : false;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(showTitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                titleVisibility = ((showTitle) ? (View.VISIBLE) : (View.GONE));
        }
        // Card and progress bar are written only for expanded or full changes; a highlighted-only
        // change updates the title alone.
        if((dirtyFlags & 0x18L) != 0) {
            this.card.setVisibility(cardVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Text sizes are applied only on a full pass, since no setter sets 0x10.
        if((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setTextSizeDp(this.titleView, 11.0f);
            BindingAdapters.setTextSizeDp(this.teamLabel, 11.0f);
            BindingAdapters.setTextSizeDp(this.pointText, 17.0f);
        }
        if((dirtyFlags & 0x1cL) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
        if((dirtyFlags & 0x11L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
        }
        if((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.teamLabel, teamName);
            TextViewBindingAdapter.setText(this.pointText, teamPointText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
     * before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
