/*
 * Fills the mission detail header from its response data: the header is hidden for main missions
 * and shows the group title, or a daily-list string when the title is missing. setHeaderData
 * stores the data, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock and recomputes visibility and
 * subtitle when either bit is set. It sets both text sizes to 11dp only on the full rebind of bit
 * 2.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.dope_f.model.json.MissionItemDetailHeaderResponseData;
import com.zensavio.paradoxtribe.R;

public final class MissionHeaderBindingImpl extends MissionHeaderBinding {

    /*
     * Binding Inner State
     */
    // 更新フラグ: Long
    public long mDirtyFlags;

    /*
     * コンストラクタ
     */
    public MissionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, rootLayout, titleText, subtitleText);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        final boolean variableSet;
        // Id 51 routes to setHeaderData, so a generic setVariable call also marks the header dirty
        // and rebinds.
        if (51 == variableId) {
            setHeaderData((MissionItemDetailHeaderResponseData) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads the field once, so the whole pass works from one value.
        final MissionItemDetailHeaderResponseData localHeaderData = this.headerData;

        java.lang.Integer localHeaderDataMissionType = null;
        boolean localHeaderDataGroupTitleISNull = false;
        int rootLayoutVisibility = 0;
        java.lang.String localHeaderDataGroupTitle = null;
        java.lang.String subtitleTextValue = null;
        // Mask 0x3 covers both a new header value (bit 1) and a full rebind (bit 2).
        if ((dirtyFlags & 0x3L) != 0) {
            int localConstantsMissionTypeMAINSType = Constants.MissionType.MAIN.getType();
            if (localHeaderData != null) {
                localHeaderDataMissionType = localHeaderData.getMissionType();
                localHeaderDataGroupTitle = localHeaderData.getGroupTitle();
            }
            // A null header or a null mission type unboxes to 0, which is then compared with the
            // main mission type's code.
            int unboxedMissionType = ViewDataBinding.safeUnbox(localHeaderDataMissionType);
            localHeaderDataGroupTitleISNull = (localHeaderDataGroupTitle) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (localHeaderDataGroupTitleISNull) {
                    // These branch bits go only into the local copy, so they never reach
                    // mDirtyFlags or hasPendingBindings.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // True when the header's mission type equals the main type's code; this drives the
            // INVISIBLE choice below, which keeps the header's space in the layout, unlike GONE.
            boolean localHeaderDataIsMain = (unboxedMissionType) == (localConstantsMissionTypeMAINSType);
            if ((dirtyFlags & 0x3L) != 0) {
                if (localHeaderDataIsMain) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // MAIN のときはヘッダーを INVISIBLE (4) にする
            rootLayoutVisibility = localHeaderDataIsMain ? 4 : 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a group title of "Weekly" yields subtitle "Weekly"; a null title, or a null
            // header, yields the label_mission_list_title_daily string.
            subtitleTextValue = localHeaderDataGroupTitleISNull ? this.subtitleText.getResources().getString(R.string.label_mission_list_title_daily) : localHeaderDataGroupTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied once both values are computed; with a null header, visibility is 0 (VISIBLE)
            // unless the main type's code is itself 0.
            this.rootLayout.setVisibility(rootLayoutVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        // Text sizes depend on no data, so they are set only on a full rebind, not on every header
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextSizeDp(this.titleText, 11.0f);
            BindingAdapters.setTextSizeDp(this.subtitleText, 11.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, which also passes the 0x3 check, so a full rebind recomputes the
            // header-dependent values too.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setHeaderData(@Nullable MissionItemDetailHeaderResponseData headerData) {
        // The field is written before the flag is raised under the lock, so executeBindings, which
        // reads the field after taking the flags under the same lock, sees the new value.
        this.headerData = headerData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of property id 51, the same id setVariable accepts, before scheduling
        // the rebind.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

}
