/*
 * Binds one vote choice row from four values: count, voteChoice, selected and voted. Each setter
 * marks its own bit and invalidateAll sets 0x10, which appears in every mask. executeBindings
 * turns the values into visibilities for the result view, progress bar and team label, and formats
 * the title and points into two string resources. The constructors unpack eight views collected
 * from root and pass four of them to the parent.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.dope_f.model.json.VoteChoiceItem;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class VoteItemBindingImpl extends VoteChoiceBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 cover views with ids but no tag; slot 7 is passed on as the image view.
        sViewsWithIds.put(R.id.layout_image, 6);
        sViewsWithIds.put(R.id.image_view, 7);
    }
    // views
    @NonNull
    public final View resultView;
    @NonNull
    public final TextView teamLabel;
    @NonNull
    public final TextView pointLabel;

    public VoteItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: 0 to 5 are tagged views and 6 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private VoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[7]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags were needed only to find the views, so each one is cleared once the view is held.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.teamLabel = (TextView) bindings[1];
        this.teamLabel.setTag(null);
        this.pointLabel = (TextView) bindings[4];
        this.pointLabel.setTag(null);
        this.resultView = (View) bindings[5];
        this.resultView.setTag(null);
        this.percentText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass sets every view and text size.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            // Casting Object to int unboxes an Integer, so this id expects a non-null Integer; ids
            // 31 and 29 likewise need a non-null Boolean.
            setCount((int) variable);
        }
        else if (6 == variableId) {
            setVoteChoice((VoteChoiceItem) variable);
        }
        else if (31 == variableId) {
            setSelected((boolean) variable);
        }
        else if (29 == variableId) {
            setVoted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCount(int Count) {
        // Bit 0x1 is in mask 0x11, so a count change only touches the result view.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public final void setVoteChoice(@Nullable VoteChoiceItem VoteChoice) {
        // Bit 0x2 feeds mask 0x12, which rebuilds both formatted strings.
        this.voteChoice = VoteChoice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setSelected(boolean Selected) {
        // Bit 0x4 is in mask 0x1c only, so selection affects only the team label.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void setVoted(boolean Voted) {
        // Bit 0x8 is in masks 0x1c and 0x18, so voting changes both the team label and the
        // progress bar.
        this.voted = Voted;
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
        synchronized(this) {
            // Snapshot and clear under the lock so a setter called during the pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;
        VoteChoiceItem voteChoice = this.voteChoice;
        boolean selected = this.selected;
        boolean voted = this.voted;
        int resultToVisible = 0;
        String albumTitle = null;
        String albumUserVoted = null;
        String counterUserVoted = null;
        String pointText = null;
        int valueOfAlbumVoted = 0;
        boolean counterInverted = false;
        int valueOfVoted = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // The count is compared with the RESULT status value; equal shows resultView
            // (VISIBLE), anything else hides it (GONE).
            boolean isResult = count == Constants.VoteStatusType.RESULT.getStatus();
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= isResult ? 0x1000L : 0x800L;
            }
            // the result view is only shown once the vote has its result
            resultToVisible = isResult ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null voteChoice both values stay null and are passed to getString as null
            // format arguments.
            if(voteChoice != null) {
                // read voteChoice.title
                albumTitle = voteChoice.getTitle();
                // read voteChoice.userVotedPointWithComma
                albumUserVoted = voteChoice.getUserVotedPointWithComma();
            }
            // The title goes into label_point_team_vote_total and, below, the comma-formatted
            // points go into label_point_text_point; these are set on percentText and pointLabel.
            counterUserVoted = percentText.getResources().getString(R.string.label_point_team_vote_total, albumTitle);
            pointText = pointLabel.getResources().getString(R.string.label_point_text_point, albumUserVoted);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Bit 0x400 (voted) gates the !selected read below.
            if(voted) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // Mask 0x18 (voted or full): voted true hides the progress bar (GONE) and false shows
            // it.
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= voted ? 0x80L : 0x100L;
                // read voted ? View.GONE : View.VISIBLE
                valueOfAlbumVoted = voted ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            counterInverted = !selected;
        }
        // Result: teamLabel is shown only when voted && !selected; for example voted true with
        // selected false gives VISIBLE, and voted true with selected true gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read voted && !selected
            if (!voted) {
                counterInverted = false;
            }
            dirtyFlags |= counterInverted ? 0x40L : 0x20L;
            valueOfVoted = counterInverted ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.progressBar.setVisibility(valueOfAlbumVoted);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Fixed sizes 8, 16 and 12, applied only on a full rebind since no variable affects
            // them.
            BindingAdapters.setTextSizeDp(this.teamLabel, 8f);
            BindingAdapters.setTextSizeDp(this.pointLabel, 16f);
            BindingAdapters.setTextSizeDp(this.percentText, 12f);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.teamLabel.setVisibility(valueOfVoted);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both strings are set together because both depend only on voteChoice.
            TextViewBindingAdapter.setText(this.pointLabel, pointText);
            TextViewBindingAdapter.setText(this.percentText, counterUserVoted);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Follows the count comparison made above.
            this.resultView.setVisibility(resultToVisible);
        }
    }
    // dirty flag: 0x1 count, 0x2 voteChoice, 0x4 selected, 0x8 voted, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

}
