/*
 * Binds one notification setting item to a row with a title and a switch. setItem stores the item
 * and marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings consumes both. The title
 * text, the switch tag and whether the switch is enabled come from the item, while the title's
 * text size is set only on a full rebind.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.model.entity.NotificationSettingItem;

public final class NotificationSettingItemBinding extends NotificationSettingBinding {

    /**
     * Bit 0x1 means the item was set and 0x2 a full rebind; the constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView titleView;

    @Override
    public final void setItem(NotificationSettingItem value) {
    	this.mItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enable = false;
        String name = null;
        NotificationSettingItem item = this.mItem;

        // Either bit refreshes the item-derived values; a null item leaves name null and enable
        // false, so the title is cleared, the switch tag is null and the switch is disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                enable = item.isEnable();
                name = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, name);
            toggleSwitch.setTag(name);
            toggleSwitch.setEnabled(enable);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The fixed 16dp size is independent of the item, so it is applied only on a full
            // rebind.
            BindingAdapters.setTextSizeDp(titleView, 16.0F);
        }
    }

    public NotificationSettingItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots with no includes or id-only views: 0 is the root ConstraintLayout, 1 the
        // title and 2 the switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private NotificationSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwitchCompat) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.toggleSwitch.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind; updates
        // arrive only through setItem or invalidateAll.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, because the 0x3 mask also covers 0x2 and
                // rebinds the item anyway.
                this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is this layout's item variable id; any other id returns false.
        if (56 == variableId) {
            setItem((NotificationSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
