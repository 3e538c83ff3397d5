/*
 * Shows an optional error message: when text is null the container is hidden with GONE, otherwise
 * it is made visible and the message view shows the string. setErrorMessage, reached directly or
 * through setVariable with id 7, sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears the flags and reapplies visibility and text when either bit is set. The constructor
 * captures the views from a three-slot array mapped from the root before the first invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.paradoxtribe.R;

public final class MessageBindingImpl extends ErrorLayoutBinding {

    // Views
    public final TextView message;
    public final ConstraintLayout container;

    public MessageBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // mapBindings fills three slots: 0 is the container, 1 the message, and 2 the image
        // located through VIEW_IDS; the image is read into a local and not kept.
        final Object __theActualObject[] = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS);
        final ImageView image = (ImageView) __theActualObject[2];
        this.container = (ConstraintLayout) __theActualObject[0];
        // Clearing the tags drops the binding markers left in the layout once the views have been
        // captured.
        this.container.setTag(null);
        this.message = (TextView) __theActualObject[1];
        this.message.setTag(null);
        setRootTag(root);
        // Schedules the first pass; since text starts null, that pass hides the container until a
        // message is set.
        invalidateAll();
    }

    // ---- Set variable setters ----

    @Override
    public final void setErrorMessage(String errorMessage) {
        this.text = errorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 7 are told before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // ---- Method implementations ----

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 7 returns false and leaves text unchanged; a non-String value for id 7
        // throws ClassCastException in the cast.
        if (7 == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a message set during binding keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayedText = null;
        boolean textIsNull = false;
        java.lang.String text = this.text;
        long textFlags = dirtyFlags & 0x3L;
        int visibility = 0;
        if (textFlags != 0) {
            textIsNull = (text == null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (textIsNull) {
                    // Bits 0x8 and 0x4 record the null-check branch and are not read again.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Only null hides the container; any non-null message makes it VISIBLE and is shown as
            // is.
            if (textIsNull) {
                visibility = View.GONE;
            }
            else {
                visibility = View.VISIBLE;
            }
            displayedText = text;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.message, displayedText);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public final static  SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.image_error, 2);
    }
}
