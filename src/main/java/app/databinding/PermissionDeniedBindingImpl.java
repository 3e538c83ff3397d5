/*
 * Shows or hides the permission-denied panel from one Boolean flag and sets fixed text sizes. The
 * public constructor collects five views from root, and the private one hands the button, subtitle
 * and title to the parent and keeps the root layout. setFlag marks bit 0x1 and invalidateAll sets
 * 0x2, both inside mask 0x3, so either one makes executeBindings reapply the visibility.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public final class PermissionDeniedBindingImpl extends BooleanButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 3 and 4 are slots in the five-element array built by mapBindings; slot 4 is
        // later cast to the settings button.
        sViewsWithIds.put(R.id.image_permission_denied, 3);
        sViewsWithIds.put(R.id.btn_open_setting, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PermissionDeniedBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 5 views, found by tag and through sViewsWithIds, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PermissionDeniedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags were only used to locate the views, so they are cleared once the references are
        // held.
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the full-rebind bit so the first pass sets both the visibility and the text sizes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both mask 0x3 and mask 0x2, so a full invalidation reapplies
                // everything.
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
        // Only id 21 maps to setFlag; other ids return false.
        if (21 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFlag(@Nullable Boolean Flag) {
        // The field is assigned before bit 0x1, so the scheduled pass reads the new value.
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        Boolean flag = this.flag;
        int flagToVisible = 0;
        boolean flagSafeUnboxFlag = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null flag into false, so null shows the panel the same way false
            // does.
            if ((dirtyFlags & 0x3L) != 0) {
                    // read safeUnbox(flag)
                    flagSafeUnboxFlag = ViewDataBinding.safeUnbox(flag);
            }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x8 and 0x4 only record which branch was taken and are not read again.
                    if(flagSafeUnboxFlag) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read safeUnbox(flag) ? View.GONE : View.VISIBLE
                flagToVisible = ((flagSafeUnboxFlag) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // flag true gives GONE and frees the panel's space; false or null gives VISIBLE.
            this.rootLayout.setVisibility(flagToVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The fixed sizes, 11 for the subtitle and 17 for the title, do not depend on the
            // flag, so they are set only on a full rebind.
            BindingAdapters.setTextSizeDp(this.subtitle, 11f);
                BindingAdapters.setTextSizeDp(this.title, 17f);
        }
    }
    // dirty flag: 0x1 flag, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
