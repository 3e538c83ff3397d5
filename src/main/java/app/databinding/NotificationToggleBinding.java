/*
 * Abstract binding base for a notification toggle row, holding the
 * Constants.DefaultNotificationToggle whose title NotificationToggleBindingImpl shows; the field
 * is set through setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.constant.Constants;

public abstract class NotificationToggleBinding extends ViewDataBinding {
    public NotificationToggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    // variable fields
    public Constants.DefaultNotificationToggle notificationToggle;
}
