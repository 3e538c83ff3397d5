/*
 * Lays out a row of seven text views inside a linear layout and gives all seven a 13 dp text size.
 * The constructor resolves the eight mapped views, clears their binding tags and calls
 * invalidateAll. That sets the single dirty bit 1, and the next executeBindings applies the sizes
 * once and clears the bit.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextRowBinding extends LinearBinding {

    public long mDirtyFlags;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;

    public TextRowBinding(View root, DataBindingComponent bindingComponent) {
        // There are eight slots: slot 0 is the linear layout and slots 1 to 7 are the text views
        // in order. No included layouts or id-only views are passed.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    // The views are resolved first so the root layout can be handed to the superclass constructor.
    private TextRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // The invalidateAll below replaces -1 with 1 before any pass runs.
        mDirtyFlags = -1;

        containerLayout.setTag(null);
        firstText = (TextView) bindings[1];
        firstText.setTag(null);
        secondText = (TextView) bindings[2];
        secondText.setTag(null);
        thirdText = (TextView) bindings[3];
        thirdText.setTag(null);
        fourthText = (TextView) bindings[4];
        fourthText.setTag(null);
        fifthText = (TextView) bindings[5];
        fifthText.setTag(null);
        sixthText = (TextView) bindings[6];
        sixthText.setTag(null);
        seventhText = (TextView) bindings[7];
        seventhText.setTag(null);
        setRootTag(root);
        // Needed for the first pass, because it both sets bit 1 and requests the rebind that
        // applies the sizes.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in any slot, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the copy under the lock lets an invalidateAll made during the pass set bit 1
            // again for a later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {

                BindingAdapters.setTextSizeDp(firstText, 13.0F);
                BindingAdapters.setTextSizeDp(secondText, 13.0F);
                BindingAdapters.setTextSizeDp(thirdText, 13.0F);
                BindingAdapters.setTextSizeDp(fourthText, 13.0F);
                BindingAdapters.setTextSizeDp(fifthText, 13.0F);
                BindingAdapters.setTextSizeDp(sixthText, 13.0F);
                BindingAdapters.setTextSizeDp(seventhText, 13.0F);
        }
    }

}
