/*
 * Base class for a notification setting row. It holds the switch view and the bound
 * NotificationSettingItem and leaves setSetting to a subclass. getItem and setItem expose the same
 * value under a second name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.entity.NotificationSettingItem;

public abstract class NotificationSettingBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public NotificationSettingItem mSetting;
    public final SwitchCompat switchView;

    static {
        DEFAULT_VALUE = 0;
    }

    public NotificationSettingBinding2(DataBindingComponent bindingComponent, View root, SwitchCompat switchView) {
            super((Object) bindingComponent, root, 0);
        this.switchView = switchView;
    }

    public abstract void setSetting(NotificationSettingItem Setting);

    // The row's setting, under the name the settings list binds it with.
    public final NotificationSettingItem getItem() { return mSetting; }
    /**
     * Goes through setSetting instead of assigning mSetting directly, so the dirty bit and rebind
     * still happen.
     */
    public final void setItem(NotificationSettingItem item) { setSetting(item); }
}
