/*
 * Binds a settings title row to a Constants.SettingType. Setting the type marks bit 0x1 and
 * requests a rebind, and executeBindings then writes the type's title into the title view. A full
 * invalidation marks bit 0x2, which refreshes the title and also applies a fixed text size of 16
 * through BindingAdapters. No observable fields are registered, so only these two paths trigger a
 * rebind.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zensavio.dope_f.constant.Constants;

public final class SettingTitleBinding extends SettingItemBaseBinding  {

    // views
    public final android.widget.TextView title;

    public SettingTitleBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the ConstraintLayout root at 0 and the title view at 1; no views are looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SettingTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is the variable id for the setting type; any other id returns false.
        if (70 == variableId) {
            setSettingType((Constants.SettingType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingType(Constants.SettingType SettingType) {
        this.settingType = SettingType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingTypeTitle = null;
        com.zensavio.dope_f.constant.Constants.SettingType settingType = this.settingType;

        // For example, after setSettingType only 0x1 is pending: 0x1 & 0x3 refreshes the title,
        // but 0x1 & 0x2 is zero, so the text size stays as it is. A null type writes a null title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (settingType != null) {
                    // read settingType.title
                    settingTypeTitle = settingType.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, settingTypeTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setTextSizeDp(this.title, 16.0F);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingType
        flag 1 (0x2L): null
    flag mapping end*/
}
