/*
 * Concrete binding for the artist-description item, whose only work is giving the select title an
 * 11dp text size. The views are passed in rather than looked up. The size is applied only after
 * invalidateAll sets bit 0x1 and executeBindings uses it up.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;

public final class FavoriteArtistBindingImpl extends FavoriteArtistBinding {

    /**
     * Records that the select-title view id occupies binding slot 2.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false and no size is set until a caller invalidates.
     */
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.text_select_fav_artist, 2);
    }

    public FavoriteArtistBindingImpl(@androidx.annotation.NonNull View root, TextView selectFavTitle, ConstraintLayout rootLayout, @androidx.annotation.NonNull DataBindingComponent bindingComponent) {
        super(root, selectFavTitle, rootLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id without storing it, so setting a variable has no effect on this item.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps an invalidateAll from another
            // thread from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            {
                BindingAdapters.setTextSizeDp(this.selectFavTitle, 11f);
            }
        }
    }
}
