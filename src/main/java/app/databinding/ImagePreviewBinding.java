/*
 * Keeps the right image's visibility in step with the selected variable and sets a touch target
 * for image_remove on the root layout during a full rebind. setVariable and invalidateAll set bits
 * in dirtyFlags and request a rebind; executeBindings takes and clears them under the lock and
 * updates only the views those bits cover. No observables are registered, so onFieldChange never
 * reports a change.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;

/**
 * Binding for an image preview. The right image is shown only while selected is true.
 */
public final class ImagePreviewBinding extends EventCardBinding {

    public static final SparseIntArray indexById = new SparseIntArray();
    /**
     * Bit 0x1: selected was set; bit 0x2: full rebind. executeBindings also ORs 4 or 8 into its
     * local copy for selected false or true.
     */
    public long dirtyFlags;

    static {
        indexById.put(R.id.image_preview, 3);
    }

    public ImagePreviewBinding(DataBindingComponent component, View root, FrameLayout coverLayout, ImageView leftImage, ImageView rightImage, ConstraintLayout rootLayout) {
        super(component, root, coverLayout, leftImage, rightImage, rootLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes made during the pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.selected;
        int rightImageVisibility = 0;
        // Mask 3 covers both pending bits. Example: setVariable(20, true) sets bit 1, so this pass
        // makes the image VISIBLE but skips the touch target, since bit 2 is clear.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (selected) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // VISIBLE when selected, otherwise GONE, so the right image takes no space.
            rightImageVisibility = (selected) ? 0 : 8;
        }
        if ((dirtyFlags & 3) != 0) {
            rightImage.setVisibility(rightImageVisibility);
        }
        // Only invalidateAll sets bit 2, so the touch target is applied once per full rebind.
        if (((dirtyFlags & 2) != 0)) {
            BindingAdapters.setTouchTarget(rootLayout, R.id.image_remove);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 2 alone also satisfies mask 3, so both the visibility and the touch target
                // are reapplied.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable handled; any other id returns false to show it was not
        // accepted.
        if (20 == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered through updateRegistration, so there is no field to react to.
        return false;
    }
}
