/*
 * Declares the abstract binding for a notification-setting row: one toggle switch and the
 * NotificationSettingItem it shows, with setItem left to the concrete binding and getItem
 * returning the stored item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.entity.NotificationSettingItem;

public abstract class NotificationSettingBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat toggleSwitch;
    public NotificationSettingItem mItem;
    public NotificationSettingBinding(DataBindingComponent _bindingComponent, View _root, SwitchCompat toggleSwitch) {
        // Zero observable slots, so this binding tracks no observable fields of its own.
        super((Object) _bindingComponent, _root, 0);
        this.toggleSwitch = toggleSwitch;
    }

    public abstract void setItem(@Nullable NotificationSettingItem item);

    public final NotificationSettingItem getItem() { return mItem; }

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }
}
