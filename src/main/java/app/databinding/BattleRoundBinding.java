/*
 * Binds one battle round row. roundData drives the round name, its text colour and the backgrounds
 * of the root and of the colour label, and a full invalidation also fixes the text sizes. Setting
 * the variable marks bit 1 and invalidateAll marks bit 2. executeBindings takes and clears those
 * bits under the lock before it touches any view. The gradation flag chooses between two looks:
 * black on a gradient, or white on a gray bordered shape.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zensavio.dope_f.model.json.PointBattleRoundListResponseData;
import com.zensavio.paradoxtribe.R;

public final class BattleRoundBinding extends BattleRoundBaseBinding {

    /**
     * Maps the recycler view id to binding slot 7, a view that has no field on this class.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    /**
     * Bit 1 means roundData changed and bit 2 means a full rebind; mask 3 tests for either.
     */
    public long dirtyFlags;

    static {
        viewIdsMap.put(R.id.battle_info_recyclerview, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PointBattleRoundListResponseData roundData = this.roundData;
        String roundName = null;
        int roundNameTextAndroidColor = 0;
        Drawable flag = null;
        Boolean gradationFlag = null;
        int labelColorViewAndroidColor = 0;

        // This block runs for either bit, so a full invalidation also recomputes the data-driven
        // values, even when roundData is null.
        if ((dirtyFlags & 3L) != 0L) {
            if (roundData != null) {
                roundName = roundData.getRoundName();
                gradationFlag = roundData.getGradationFlag();
            }

            // A null gradation flag, whether from null roundData or an unset value, unboxes to
            // false and selects the white look.
            boolean flagIsTrue = ViewDataBinding.safeUnbox(gradationFlag);

            // The chosen branch is recorded in the local copy only, as 168 for true and 84 for
            // false. The checks below test only bits 1 and 2.
            if ((dirtyFlags & 3L) != 0L) {
                if (flagIsTrue) {
                    dirtyFlags |= 168L;
                } else {
                    dirtyFlags |= 84L;
                }
            }
            // When the flag is true, the round name is black, the root gets the gradient shape and
            // the label is black. When it is false, the text is white, the root gets the gray
            // bordered shape and the label is white.
            roundNameTextAndroidColor = flagIsTrue ? ViewDataBinding.getColorFromResource(this.roundNameText, R.color.black) : ViewDataBinding.getColorFromResource(this.roundNameText, R.color.white);

            // The drawable is resolved from the root's context, so it follows that context's theme
            // and resources.
            flag = AppCompatResources.getDrawable(this.layoutRoot.getContext(), flagIsTrue ? R.drawable.shape_gradient : R.drawable.shape_black_border_gray);

            labelColorViewAndroidColor = flagIsTrue ? ViewDataBinding.getColorFromResource(this.labelColorView, R.color.black) : ViewDataBinding.getColorFromResource(this.labelColorView, R.color.white);
        }
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapter.setBackground(this.layoutRoot, flag);
            // The label colour is wrapped in a colour drawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.labelColorView, Converters.convertColorToDrawable(labelColorViewAndroidColor));
            TextViewBindingAdapter.setText(this.roundNameText, roundName);
            this.roundNameText.setTextColor(roundNameTextAndroidColor);
        }
        // Text sizes are constants, so they are applied only on a full rebind and not on every
        // roundData change.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setTextSizeDp(this.titleText, 8.0F);
            BindingAdapters.setTextSizeDp(this.subtitleText, 8.0F);
            BindingAdapters.setTextSizeDp(this.roundNameText, 11.0F);
            BindingAdapters.setTextSizeDp(this.detailText, 8.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted. Any other id returns false, so the caller can offer it to other
        // bindings.
        if (6 == variableId) {
            this.roundData = (PointBattleRoundListResponseData) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Listeners for property 6 are notified before the rebind that redraws the row is
            // scheduled.
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public BattleRoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout layoutRoot, View labelColorView, TextView titleText, TextView subtitleText, TextView roundNameText, TextView detailText) {
        super(bindingComponent, root, layoutRoot, labelColorView, titleText, subtitleText, roundNameText, detailText);
    }
}
