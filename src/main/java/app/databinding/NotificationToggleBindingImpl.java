/*
 * Shows a notification toggle's title in a single text view. setVariable stores the toggle for id
 * 57 and sets bit 0x1, invalidateAll sets 0x2, and executeBindings reads getTitle when either is
 * pending, passing null when no toggle is set. The constructor maps the root's two tagged views,
 * keeps the title view, and invalidates so the first pass runs.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.constant.Constants;

public final class NotificationToggleBindingImpl extends NotificationToggleBinding {
    // Views
    public final TextView titleText;

    public NotificationToggleBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // Two slots and no view id table: slot 0 is the root container and slot 1 the title view.
        final Object __theActualObject[] = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        final ConstraintLayout container = (ConstraintLayout) __theActualObject[0];
        container.setTag(null);
        this.titleText = (TextView) __theActualObject[1];
        this.titleText.setTag(null);
        // The container is only untagged and not kept, since nothing is bound to it.
        setRootTag(root);
        invalidateAll();
    }

    // ---- Method implementations ----

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            // An object of another type makes this cast throw ClassCastException.
            this.notificationToggle = (Constants.DefaultNotificationToggle) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(57);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        Constants.DefaultNotificationToggle toggle = this.notificationToggle;
        long toggleFlags = dirtyFlags & 0x3L;
        if (toggleFlags != 0) {
            // A null toggle leaves title null, so null is passed to the text adapter instead of a
            // title.
            if (toggle != null) {
                title = toggle.getTitle();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The 16dp size is fixed, so it is applied only on full invalidation (0x2), not when
            // the toggle changes.
            BindingAdapters.setTextSizeDp(this.titleText, 16.0f);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text updates on either bit, so both a new toggle and invalidateAll refresh it.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
