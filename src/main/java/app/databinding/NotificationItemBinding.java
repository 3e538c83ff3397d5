/*
 * Fills one notification history row. setNotification stores the response, marks bit 1 dirty and
 * schedules a rebind; executeBindings later copies its title and message into titleView and
 * messageView. Bit 2, set only by invalidateAll, also applies fixed dp text sizes to the three
 * text views, so those run on full invalidation only. Dirty bits are read and cleared together
 * under the object lock, so a setter racing with a rebind lands in the next pass.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.model.json.NotificationHistoryResponseData;
import com.zensavio.paradoxtribe.R;

public final class NotificationItemBinding extends AbstractNotificationBinding {

    /**
     * Views that have ids but no expressions, placed in slots 4 to 8 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.icon_layout, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.divider_bottom, 8);
    }

    @Override
    public final void setNotification(NotificationHistoryResponseData notification) {
        this.notification = notification;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Announces the change to property observers before requesting the rebind; setVariable
        // accepts the same id.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotificationHistoryResponseData notification = this.notification;
        // Mask 3 covers both bits. With dirtyFlags 2 from invalidateAll, the texts are set too, so
        // a full invalidation refreshes everything. With a null notification, both views get null
        // text.
        long notificationFlags = 3L & dirtyFlags;
        String notificationTitle;
        String notificationMessage;
        if (notificationFlags != 0L && notification != null) {
            notificationTitle = notification.getNotificationTitle();
            notificationMessage = notification.getNotificationMessage();
        } else {
            notificationTitle = null;
            notificationMessage = null;
        }
        if (notificationFlags != 0L) {
            TextViewBindingAdapter.setText(messageView, notificationMessage);
            TextViewBindingAdapter.setText(titleView, notificationTitle);
        }
        // Example: setNotification alone leaves 1, and 1 & 2 is 0, so the text sizes are not
        // reapplied.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setTextSizeDp(messageView, 11.0F);
            BindingAdapters.setTextSizeDp(timeView, 8.0F);
            BindingAdapters.setTextSizeDp(titleView, 14.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending bit 1 is dropped; mask 3 in executeBindings still
            // picks up the notification.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (51 == variableId) {
            // The cast throws ClassCastException for any other type. A null passes and leaves both
            // texts null on the next rebind.
            setNotification((NotificationHistoryResponseData) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout containerLayout, ConstraintLayout iconLayout, ImageView iconView,
            ImageView frameView, TextView messageView, TextView timeView, TextView titleView) {
        super(bindingComponent, root, containerLayout, iconLayout, iconView, frameView, messageView, timeView,
                titleView);
    }
}
