/*
 * Binds a loading flag to the visibility of the content, footer, progress and icon views and sets
 * the message text size. setVariable stores the value for id 29 and sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings clears both, applies visibility when either is set and applies the
 * 11dp text size only on 0x2.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;

public final class LoadingBindingImpl2 extends LoadingLayoutBinding {
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a setVariable during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        int progressVisibility = 0;
        int contentVisibility = 0;
        long loadingFlags = dirtyFlags & 0x3;
        if (loadingFlags != 0) {
            if ((dirtyFlags & 0x3) != 0) {
                // Bits 0x14 or 0x28 record the branch taken and are not tested again in this
                // method.
                if (loading) { dirtyFlags |= 0x14L; } else { dirtyFlags |= 0x28L; }
            }
            
            boolean notLoading = !loading;
            progressVisibility = notLoading?View.VISIBLE:View.GONE;
            contentVisibility = loading?View.VISIBLE:View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3) != 0) {
            // The four visibilities are applied together under mask 0x3, so a rebind from either
            // setVariable or invalidateAll updates all of them; content, footer and icon share one
            // computed value.
            this.contentLayout.setVisibility(contentVisibility);
            this.footerLayout.setVisibility(contentVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.iconView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x2) != 0) {
            // The text size depends on no variable, so it is set only on full invalidation, not
            // when loading changes.
            BindingAdapters.setTextSizeDp(this.messageText, 11.0f);
            }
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
        if (29 == variableId) {
            // The value is cast to Boolean; an object of another type throws ClassCastException
            // here.
            this.loading = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners of property 29 are told before the rebind is scheduled.
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing overwrites a pending 0x1, but mask 0x3 still
                // reapplies the loading-driven visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // dirty flag
    public long mDirtyFlags;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.layout_team_logo, 6);
        VIEW_IDS.put(R.id.image_winner, 7);
        VIEW_IDS.put(R.id.image_cross, 8);
    }

    public LoadingBindingImpl2(DataBindingComponent bindingComponent, View root, ConstraintLayout loadingLayout, ConstraintLayout footerLayout, ProgressBar progressBar, ImageView iconView, TextView messageText) {
        super(bindingComponent, root, loadingLayout, footerLayout, progressBar, iconView, messageText
        );
    }
}
