/*
 * Binds one String variable, id 73, to the text of a single MaterialButton that is the layout's
 * root. setVariable stores the string in the inherited layout field and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock, then sets
 * the button text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding2 extends ConstraintBinding {
    public final MaterialButton mboundView0;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = (String) this.layout;
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, str);
        }
    }

    public ButtonTextBinding2(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        // mapBindings fills a one-slot array; slot 0 is the root view, cast to MaterialButton.
        MaterialButton materialButton = (MaterialButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
        this.mboundView0 = materialButton;
        materialButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves layout unchanged.
        if (73 != variableId) {
            return false;
        }
        this.layout = (String) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
