/*
 * Binds one MaterialButton to a Constants.BattleSeason. Setting the season, either directly or
 * through setVariable with id 69, stores it, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings then writes the season's number into the button
 * tag, its label into the text and a pink or white text color. Only on a full invalidation does it
 * also set a 16dp text size.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public final class BattleSeasonBindingImpl extends SeasonButtonBinding {

    /**
     * Bit 0x1 means the season changed and 0x2 means a full invalidation; the field starts at 0
     * and is set only by these methods.
     */
    public long mDirtyFlags;

    public BattleSeasonBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, @androidx.annotation.NonNull MaterialButton button) {
        super(bindingComponent, root, button);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing, leaving only the full-invalidation bit; the
            // next pass still re-reads battleSeason because its mask 0x3 covers 0x2 as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 69 is the only variable id this binding takes; any other id returns false and stores
        // nothing.
        if (69 == variableId) {
            setBattleSeason((Constants.BattleSeason) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBattleSeason(@androidx.annotation.Nullable Constants.BattleSeason BattleSeason) {
        this.battleSeason = BattleSeason;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 69 before the rebind is scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Constants.BattleSeason battleSeason = this.battleSeason;
        long changedFlags = dirtyFlags & 0x3L;
        // With a null season the label stays null and the number stays 0, so the tag becomes 0 and
        // the text is set to null.
        int seasonNo = 0;
        String buttonLabel = null;
        int textColor;
        if (changedFlags != 0) {
            int archiveNo = Constants.BattleSeason.BATTLE_ARCHIVE.getNo();
            if (battleSeason != null) {
                buttonLabel = battleSeason.getButtonLabel();
                seasonNo = battleSeason.getNo();
            }
            // Example: a season whose getNo equals BATTLE_ARCHIVE's number makes isArchive true
            // and gives pink text; any other number gives white.
            boolean isArchive = seasonNo == archiveNo;
            if (changedFlags != 0) {
                dirtyFlags |= isArchive ? 0x8L : 0x4L;
            }
            textColor = ViewDataBinding.getColorFromResource(this.button, isArchive ? R.color.pink : R.color.white);
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Boxes the season number into the view tag so it can be read back from the button.
            this.button.setTag(Integer.valueOf(seasonNo));
            TextViewBindingAdapter.setText(this.button, buttonLabel);
            this.button.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Bit 0x2 is set only by invalidateAll, so setting a new season never reapplies the
            // text size.
            BindingAdapters.setTextSizeDp(this.button, 16f);
        }
    }
}
