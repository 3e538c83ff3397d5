/*
 * Binds a NotificationSettingItem to a row made of a title text and a switch. setSetting marks bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for a full refresh that also applies
 * the fixed 16dp title size. executeBindings copies the item's title into the text view and the
 * switch's tag, and copies its isEnable flag into the switch's enabled state.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.model.entity.NotificationSettingItem;

public final class NotificationSettingBindingImpl extends NotificationSettingBinding2 {

    // variables
    public long mDirtyFlags = -1L;
    // views
    public final TextView titleText;

    public NotificationSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The three views are mapped by tag alone: the root layout in slot 0, the title in 1 and
        // the switch in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private NotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (SwitchCompat) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so the text size is applied even if setSetting is
        // never called.
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 56 is the id setSetting notifies with; any other id returns false.
        if (56 == variableId) {
            setSetting((NotificationSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSetting(@Nullable NotificationSettingItem Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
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
        NotificationSettingItem setting = mSetting;
        boolean settingIsEnable = false;
        String settingGetTitle = null;

        // Mask 0x3 means a new setting or a full refresh. With a null setting, the title and the
        // switch tag become null and the switch is disabled.
        if ((dirtyFlags & 0x3L) != 0) {

                if (setting != null) {
                    // read setting.isEnable()
                    settingIsEnable = setting.isEnable();
                    // read setting.getTitle()
                    settingGetTitle = setting.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextSizeDp(this.titleText, 16.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, settingGetTitle);
            this.switchView.setEnabled(settingIsEnable);
            this.switchView.setTag(settingGetTitle);
        }
    }
}
