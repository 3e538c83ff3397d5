/*
 * Binds an ArtistSelectionItem to a row with a name text and a subtitle text. setItem stores the
 * item, marks it dirty and requests a rebind; later, executeBindings copies the artist name and
 * McName into the two texts. Only a full rebind also sets the subtitle's text size. The setters
 * and executeBindings share one long of dirty flags, and each access to it synchronizes on the
 * binding.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.model.entity.ArtistSelectionItem;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ArtistSelectionItemBinding2 extends ArtistSelectionItemBinding {

    /**
     * Registers the icon's view id at binding slot 3; executeBindings never updates the icon.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a changed item and 0x2 a full rebind from invalidateAll; executeBindings reads
     * and clears them under the lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.image_view_icon, 3);
    }

    public ArtistSelectionItemBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            ShapeableImageView iconView, TextView nameText, TextView subtitleText) {
        super(bindingComponent, root, rootLayout, iconView, nameText, subtitleText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 51 is the item variable's id; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (51 == variableId) {
            setItem((ArtistSelectionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ArtistSelectionItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x2 lies inside the 0x3 mask, so a
            // full rebind also refreshes both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a setItem that arrives during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtistSelectionItem item = this.item;
        String itemArtistName = null;
        String itemMcName = null;

        // A null item leaves both strings null, so the texts are set to null rather than keeping
        // an earlier row's values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemArtistName = item.getArtistName();
                itemMcName = item.getMcName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemArtistName);
            TextViewBindingAdapter.setText(this.subtitleText, itemMcName);
        }
        // Example: after invalidateAll the flags are 0x2, so both texts are set and 17 dp is
        // applied; a later setItem gives 0x1, which updates only the texts.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextSizeDp(this.subtitleText, 17.0F);
        }
    }
}
