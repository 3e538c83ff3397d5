/*
 * Member card binding with no expressions to apply. invalidateAll marks bit 0x2 and requests a
 * rebind, and executeBindings only clears the dirty flags under the lock. hasPendingBindings
 * therefore turns false after the next rebind while no view changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavio.paradoxtribe.R;

@SuppressWarnings("unchecked")
public final class FanClubItemBindingImpl extends FanClubItemBinding  {

    /**
     * Pairs five layout view ids with the indexes 1 to 5 and is filled once when the class loads;
     * the entry at index 2 uses an id from the AppCompat library's resources rather than the app's
     * own R class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(androidx.appcompat.R.id.checked, 2);
        sViewsWithIds.put(R.id.selected, 3);
        sViewsWithIds.put(R.id.mask_view, 4);
        sViewsWithIds.put(R.id.fan_club_limited, 5);
    }

    public FanClubItemBindingImpl(
            @NonNull View root,
            android.view.View fanClubLimited0,
            android.view.View maskView1,
            android.widget.ImageView imageView2,
            android.widget.ImageView selected3,
            android.widget.ImageView imageView24,
            @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, fanClubLimited0
            , maskView1
            , imageView2
            , selected3
            , imageView24
            , bindingComponent
            );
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
        // Only variable id 20 returns true. The cast to Boolean and the unboxing throw on a null
        // or non-Boolean value.
        if (20 == variableId) {
            ((Boolean) variable).booleanValue();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock the setters use means an invalidateAll that lands after
        // this block stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
