/*
 * Abstract binding for a schedule row. It keeps the icon, divider, root layout and three texts,
 * and declares setSchedule for the subclass that binds a ScheduleData to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.ScheduleData;

public abstract class ScheduleItemBinding extends ViewDataBinding {

    public static final int sLayoutIndex = 0;

    public final View divider;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    /**
     * This class neither assigns nor reads this field.
     */
    public ScheduleData mSchedule;

    public ScheduleItemBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView iconView, View divider, ConstraintLayout rootLayout, TextView timeText,
            TextView titleText, TextView subtitleText) {
        // sLayoutIndex is 0, so zero local observable slots are passed to ViewDataBinding.
        super((Object) _bindingComponent, _root, sLayoutIndex);
        this.iconView = iconView;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSchedule(ScheduleData schedule);
}
