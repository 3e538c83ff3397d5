/*
 * Binds a DialogItem's title into the label. setItem marks bit 0x1 and invalidateAll marks bit
 * 0x2. executeBindings writes the title whenever either bit is set, and applies the 17 dp text
 * size only after a full invalidation.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zensavio.paradoxtribe.R;

import com.zensavio.dope_f.model.entity.DialogItem;

public final class DialogItemBinding2 extends DialogItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Slots 2 and 3 of the bindings array hold the icon and the divider, views found by id
        // that carry no expressions.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.divider, 3);
    }

    public DialogItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout container, View divider, ImageView iconView, TextView label) {
        super(bindingComponent, root, container, divider, iconView, label);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, discarding a pending 0x1; the title is still written
            // because the 0x3 masks below also cover 0x2.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id handled; any other id returns false and leaves the state
        // untouched.
        if (51 == variableId) {
            setItem((DialogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DialogItem Item) {
        this.mItem = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding are told of property 51 at once, while the label itself
            // changes on the next executeBindings pass.
            notifyPropertyChanged(51);
            super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        DialogItem item = this.mItem;

    if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves itemTitle null, and the setText below then writes null into the
            // label.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
    }
    if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setTextSizeDp(this.label, 17F);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, itemTitle);
    }
    }
}
