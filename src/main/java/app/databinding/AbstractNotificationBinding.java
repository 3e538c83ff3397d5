/*
 * Base binding for one notification history row. It holds the container, icon area, frame, and the
 * message, time and title texts, plus the NotificationHistoryResponseData that a concrete binding
 * receives through setNotification.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.NotificationHistoryResponseData;

public abstract class AbstractNotificationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public NotificationHistoryResponseData notification;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout iconLayout;
    public final ImageView iconView;
    public final ImageView frameView;
    public final TextView messageView;
    public final TextView timeView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractNotificationBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout containerLayout, ConstraintLayout iconLayout, ImageView iconView,
            ImageView frameView, TextView messageView, TextView timeView, TextView titleView) {
        // A local field count of zero: the row changes only through setNotification and cannot
        // observe fields inside the data object.
        super((Object) bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.iconLayout = iconLayout;
        this.iconView = iconView;
        this.frameView = frameView;
        this.messageView = messageView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public abstract void setNotification(NotificationHistoryResponseData notification);
}
