/*
 * Binds a vote-status panel to four inputs: a progress status code and the visible, loading and
 * blur flags, each set through a setter or setVariable. Every setter stores the value in the
 * superclass, marks one bit in dirtyFlags under a lock and requests a rebind. executeBindings
 * later takes those bits, recomputes only the values whose inputs changed and applies them to
 * views. Bit 0x10 is set by invalidateAll and included in every mask, so a full rebind recomputes
 * everything and also applies fixed text sizes.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.constant.Constants;
import com.zensavio.paradoxtribe.R;

public final class VoteStatusBinding
    extends BlurStateBinding {

    /**
     * Maps ids of views that carry no binding tag to slots 11 to 16 of the 17-slot array returned
     * by mapBindings; the remaining views are found through their binding tags.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.banner_view, 11);
        viewIdToIndex.put(R.id.layout_image, 12);
        viewIdToIndex.put(R.id.event_image_view, 13);
        viewIdToIndex.put(R.id.period_layout, 14);
        viewIdToIndex.put(R.id.blur_view_prepare, 15);
        viewIdToIndex.put(R.id.blur_view_aggregating, 16);
    }

    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x10
     * before any binding runs. Low bits: 0x1 progress, 0x2 visible, 0x4 loading, 0x8 blur, 0x10
     * full rebind.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout voteStatusLayout;
    public final ConstraintLayout aggregatingLayout;
    public final TextView periodText;
    public final ConstraintLayout periodLayout;
    public final TextView prepareLabel;
    public final TextView resultText;
    public final View divider;
    public final TextView voteStatusText;

    public VoteStatusBinding(View view, DataBindingComponent p_bindingComponent) {
        // The superclass constructor must run before any local code, so its views are fetched
        // inline. Each mapBindings call walks the same view tree, and slots 16 and 15 (blur
        // views), 13 (image), 10 (progress bar) and 4 (text) are handed up.
        super(p_bindingComponent, view, (com.zensavio.blurview.BlurView) mapBindings(p_bindingComponent, view, 17,
            null, viewIdToIndex)[16]
            , (com.zensavio.blurview.BlurView) mapBindings(p_bindingComponent, view, 17,
            null, viewIdToIndex)[15]
            , (android.widget.ImageView) mapBindings(p_bindingComponent, view, 17,
            null, viewIdToIndex)[13]
            , (android.widget.ProgressBar) mapBindings(p_bindingComponent, view, 17,
            null, viewIdToIndex)[10]
            , (android.widget.TextView) mapBindings(p_bindingComponent, view, 17,
            null, viewIdToIndex)[4]
        );

        Object[] arrayOfObject = mapBindings(p_bindingComponent, view, 17,
            null, viewIdToIndex);

        // Clearing each binding tag keeps the views from being mapped again; progressBar and
        // messageText are inherited fields.
        this.progressBar.setTag(null);
        ((FrameLayout) arrayOfObject[0]).setTag(null);
        this.aggregatingLayout = (ConstraintLayout) arrayOfObject[5];
        this.aggregatingLayout.setTag(null);
        this.periodText = (TextView) arrayOfObject[6];
        this.periodText.setTag(null);
        this.periodLayout = (ConstraintLayout) arrayOfObject[7];
        this.periodLayout.setTag(null);
        this.prepareLabel = (TextView) arrayOfObject[2];
        this.prepareLabel.setTag(null);
        this.resultText = (TextView) arrayOfObject[8];
        this.resultText.setTag(null);
        this.voteStatusLayout = (ConstraintLayout) arrayOfObject[1];
        this.voteStatusLayout.setTag(null);
        this.divider = (View) arrayOfObject[3];
        this.divider.setTag(null);
        this.voteStatusText = (TextView) arrayOfObject[9];
        this.voteStatusText.setTag(null);
        this.messageText.setTag(null);

        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(view);

        // Queues the first full rebind; without it no view would be set until an input changed.
        invalidateAll();

    }

    @Override
    public final void setBlurEnabled(boolean isBlurEnabled) {
        // The value is written before the bit so the rebind that reads super.isBlurEnabled sees
        // it.
        super.isBlurEnabled = isBlurEnabled;

        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        // Id 29 is the same id that setVariable routes to setBlurEnabled.
        notifyPropertyChanged(29);
        super.requestRebind();

    }

    @Override
    public final void setLoading(boolean isLoading) {
        super.isLoading = isLoading;

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(31);
        super.requestRebind();

    }

    @Override
    public final void setVisible(boolean isVisible) {
        super.isVisible = isVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        // Copying and clearing under the lock means a setter running during binding sets a fresh
        // bit and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        // Reads current superclass values even for inputs that did not change; only the masks
        // decide which views get touched.
        int progress = super.progress;
        boolean visible = super.isVisible;
        boolean loading = super.isLoading;
        boolean blurEnabled = super.isBlurEnabled;

        boolean blurDisabled = false;
        boolean isResultNot = false;

        int progressBarVisibility = 0;
        int prepareLabelVisibility = 0;
        int voteStatusVisibility = 0;

        String voteStatusTextString = null;
        int preparationVisibility = 0;
        int aggregatingVisibility = 0;
        int dividerVisibility = 0;

        boolean voteStatus_RESULTOne = false;
        boolean voteStatus_VOTEOne = false;
        int voteStatusLayoutVisibility = 0;

        // Runs on a progress change or a full rebind, comparing progress against each
        // VoteStatusType status code.
        if ((dirtyFlags & 0x11L) != 0L) {

            int voteStatus_PREPARATION = Constants.VoteStatusType.PREPARATION.getStatus();
            int voteStatus_AGGREGATING = Constants.VoteStatusType.AGGREGATING.getStatus();
            int voteStatus_RESULT = Constants.VoteStatusType.RESULT.getStatus();
            int voteStatus_VOTE = Constants.VoteStatusType.VOTE.getStatus();

            boolean voteStatus_PREPARATIONOne = progress == voteStatus_PREPARATION;
            boolean voteStatus_AGGREGATINGOne = progress == voteStatus_AGGREGATING;
            voteStatus_RESULTOne = progress == voteStatus_RESULT;
            voteStatus_VOTEOne = progress == voteStatus_VOTE;

            // The bits set here and in the blocks below record which branch was taken; of them
            // only 0x200 is read later, by isResultNot.
            if ((dirtyFlags & 0x11L) != 0L) {
                if (voteStatus_PREPARATIONOne) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (voteStatus_AGGREGATINGOne) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (voteStatus_RESULTOne) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (voteStatus_VOTEOne) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            preparationVisibility = voteStatus_PREPARATIONOne ? View.VISIBLE : View.GONE;
            aggregatingVisibility = voteStatus_AGGREGATINGOne ? View.VISIBLE : View.GONE;

            // A RESULT status puts one string resource in voteStatusText, and every other status
            // puts the other.
            if (voteStatus_RESULTOne) {
                voteStatusTextString = voteStatusText.getResources().getString(R.string.label_vote_end);
            } else {
                voteStatusTextString = voteStatusText.getResources().getString(R.string.label_select_destination_to_vote);
            }
        }

        if ((dirtyFlags & 0x12L) != 0L) {

            if ((dirtyFlags & 0x12L) != 0L) {
                if (visible) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            voteStatusVisibility = visible ? View.VISIBLE : View.GONE;
        }

        // Example: setLoading(true) leaves only 0x4, so only this block and the prepareLabel
        // update below run, hiding the label while everything else stays as it was.
        if ((dirtyFlags & 0x14L) != 0L) {

            if ((dirtyFlags & 0x14L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            prepareLabelVisibility = loading ? View.GONE : View.VISIBLE;
        }

        // Runs when progress, blur or a full rebind changed, since the status layout depends on
        // both progress and blur.
        if ((dirtyFlags & 0x19L) != 0L) {

            blurDisabled = !blurEnabled;

            if ((dirtyFlags & 0x19L) != 0L) {
                if (blurDisabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x18L) != 0L) {
                if (blurDisabled) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // Inside this block the 0x18 check is false when only progress changed; the 0 is then
            // never applied, because the progress bar update checks 0x18 too.
            progressBarVisibility = ((dirtyFlags & 0x18L) != 0L) ? (blurDisabled ? View.VISIBLE : View.GONE) : 0;
        }
        if ((dirtyFlags & 0x11L) != 0L) {

            boolean resultOrVote = voteStatus_RESULTOne || voteStatus_VOTEOne;


            if ((dirtyFlags & 0x11L) != 0L) {
                if (resultOrVote) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // For RESULT and VOTE, INVISIBLE keeps the divider's space in the layout, unlike GONE.
            dividerVisibility = resultOrVote ? View.INVISIBLE : View.VISIBLE;
        }

        // 0x200 is set above only when the 0x19 block ran with blur enabled, so RESULT_NOT hides
        // the layout only in that case.
        isResultNot = (dirtyFlags & 0x200L) != 0L
            && progress == Constants.VoteStatusType.RESULT_NOT.getStatus();

        if ((dirtyFlags & 0x19L) != 0L) {

            // Example: setBlurEnabled(false) sets 0x8, so blurDisabled becomes true, the progress
            // bar turns VISIBLE and voteStatusLayout turns GONE whatever the progress value.
            boolean voteStatusLayoutHidden = blurDisabled || isResultNot;

            if ((dirtyFlags & 0x19L) != 0L) {
                if (voteStatusLayoutHidden) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }


            voteStatusLayoutVisibility = voteStatusLayoutHidden ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.voteStatusLayout.setVisibility(voteStatusLayoutVisibility);
        }
        // 초기 바인딩 (invalidateAll) 시에만 적용
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setTextSizeDp(this.prepareLabel, 11.0f);
            BindingAdapters.setTextSizeDp(this.periodText, 14.0f);
            BindingAdapters.setTextSizeDp(this.resultText, 14.0f);
            BindingAdapters.setTextSizeDp(this.voteStatusText, 16.0f);
            BindingAdapters.setTextSizeDp(this.messageText, 12.0f);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.prepareLabel.setVisibility(prepareLabelVisibility);
        }
        // The period layout is shown only for PREPARATION and the aggregating layout only for
        // AGGREGATING.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
            this.aggregatingLayout.setVisibility(aggregatingVisibility);
            this.periodLayout.setVisibility(preparationVisibility);
            TextViewBindingAdapter.setText(this.voteStatusText, voteStatusTextString);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.voteStatusText.setVisibility(voteStatusVisibility);
        }
    }

    @Override
    public final void setProgress(int progress) {
        super.progress = progress;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit remains, including the 0x10 set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping single-input bits, since 0x10 is in every mask and
            // covers them.
            dirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable field change leads to a rebind here; inputs arrive only
        // through the setters.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Unknown ids return false so the caller knows the variable was not set; a null or wrongly
        // typed value throws when it is cast or unboxed to the primitive parameter.
        if (72 == variableId) {
            setProgress((Integer) variable);
        } else if (45 == variableId) {
            setVisible((Boolean) variable);
        } else if (31 == variableId) {
            setLoading((Boolean) variable);
        } else if (29 == variableId) {
            setBlurEnabled((Boolean) variable);
        } else {
            return false;
        }

        return true;
    }
}
