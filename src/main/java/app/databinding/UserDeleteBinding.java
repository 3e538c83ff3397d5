/*
 * Binds the delete layout. deleteEnabled controls whether the container is visible, and a full
 * rebind sets fixed text sizes and clears the container's click listener. setDeleteEnabled marks
 * bit 2 and invalidateAll marks bit 4, and executeBindings consumes both under the lock.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zensavio.dope_f.ui.viewmodel.setting.UserDeleteViewModel;
import com.google.android.material.button.MaterialButton;

public final class UserDeleteBinding extends ToggleDeleteBaseBinding {

    /**
     * Bit 2 means deleteEnabled was set and bit 4 a full rebind. Bits 8 and 16 record the
     * visibility branch in the local copy.
     */
    public long dirtyFlags;

    @Override
    public final void setDeleteEnabled(boolean value) {
        this.deleteEnabled = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean deleteEnabled = this.deleteEnabled;
        int containerAndroidVisibility = 0;

        // Mask 6 covers both bits, so a full rebind also reapplies visibility from the current
        // flag.
        if ((dirtyFlags & 6L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (deleteEnabled) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // true shows the container; false sets GONE, which also removes it from the layout.
            containerAndroidVisibility = deleteEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setTextSizeDp(this.cancelButton, 16.0F);
            BindingAdapters.setTextSizeDp(this.confirmButton, 16.0F);
            // Clearing the listener on a full rebind leaves the container with no click handler
            // from this binding.
            this.container.setOnClickListener(null);
            BindingAdapters.setTextSizeDp(this.titleText, 14.0F);
            BindingAdapters.setTextSizeDp(this.messageText, 14.0F);
            BindingAdapters.setTextSizeDp(this.descriptionText, 14.0F);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.container.setVisibility(containerAndroidVisibility);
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
            dirtyFlags = 4L;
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
        if (79 == variableId) {
            // Id 79 is accepted and cast to the view model type, but the value is not stored. An
            // object of any other type throws ClassCastException.
            UserDeleteViewModel viewModel = (UserDeleteViewModel) variable;
        } else if (30 == variableId) {
            // The Boolean is unboxed for the setter, so a null value throws NullPointerException.
            setDeleteEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public UserDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, MaterialButton cancelButton,
                             MaterialButton confirmButton, FrameLayout container, TextView titleText, TextView messageText, TextView descriptionText) {
        super(bindingComponent, root, cancelButton, confirmButton, container, titleText, messageText
                , descriptionText);
    }
}
