/*
 * Binds one schedule row from a ScheduleData. The title, the target date and the message go to
 * three text views, and the app link type decides whether the icon shows. setSchedule marks bit 1
 * and invalidateAll marks bit 2. executeBindings consumes both under the lock, so a full rebind
 * also refreshes the data values. Text sizes are constants applied only on a full rebind.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.model.json.ScheduleData;
import com.zensavio.paradoxtribe.R;

public final class ScheduleItemBinding2 extends ScheduleItemBinding {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    /**
     * Bit 1 means the schedule was set and bit 2 a full rebind. Bits 4 and 8 record the icon
     * branch during a bind pass.
     */
    public long dirtyFlags;

    static {
        // These six layout ids take slots 5 through 10 and have no fields of their own in this
        // class.
        viewIdsMap.put(R.id.schedule_layout, 5);
        viewIdsMap.put(R.id.layout_label_color, 6);
        viewIdsMap.put(R.id.label_color, 7);
        viewIdsMap.put(R.id.layout_divider, 8);
        viewIdsMap.put(R.id.divider_center, 9);
        viewIdsMap.put(R.id.divider_bottom, 10);
    }

    @Override
    public final void setSchedule(@Nullable ScheduleData value) {
        // The value is stored before the bit is set, so the pass started by requestRebind reads
        // the new value.
        this.mSchedule = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScheduleData schedule = this.mSchedule;
        int visibleFlag = 0;
        String fTime = null;
        String message = null;
        String contentType = null;

        if ((dirtyFlags & (1L | 2L)) != 0L) {
            // With a null schedule all four values stay null, so the texts are cleared and the
            // icon is hidden.
            String appLinkDate = null;
            if (schedule != null) {
                contentType = schedule.getScheduleTitle();
                fTime = schedule.getTargetDate();
                appLinkDate = schedule.getAppLinkType();
                message = schedule.getScheduleMessage();
            }
            // The icon is hidden when no app link type is set
            boolean appLink1 = appLinkDate == null ? true : false;
            if ((dirtyFlags & (1L | 2L)) != 0L) {
                if (appLink1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // A null appLinkType gives GONE. Any non-null value, even an empty string, gives
            // VISIBLE.
            visibleFlag = appLink1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & (1L | 2L)) != 0L) {
            this.iconView.setVisibility(visibleFlag);
            // titleText receives the message and subtitleText receives the schedule title.
            TextViewBindingAdapter.setText(this.timeText, fTime);
            TextViewBindingAdapter.setText(this.titleText, message);
            TextViewBindingAdapter.setText(this.subtitleText, contentType);
        }
        // Sizes are applied only when bit 2 is present, so setSchedule alone leaves them
        // unchanged.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setTextSizeDp(this.timeText, 14.0F);
            BindingAdapters.setTextSizeDp(this.titleText, 10.0F);
            BindingAdapters.setTextSizeDp(this.subtitleText, 20.0F);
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
        // Id 6 is the only variable; any other id returns false.
        if (6 == variableId) {
            setSchedule((ScheduleData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ScheduleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView iconView, View dividerBottom, ConstraintLayout scheduleLayout, TextView timeText, TextView titleText, TextView subtitleText_) {
        super(bindingComponent, root, iconView, dividerBottom, scheduleLayout, timeText, titleText, subtitleText_);
    }
}
