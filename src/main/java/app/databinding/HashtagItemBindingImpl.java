/*
 * Binds a HashtagResponseData and a visibility flag to a hashtag row. Each setter stores its
 * value, sets its own dirty bit under the lock and requests a rebind. executeBindings later takes
 * and clears the bits and touches only the views whose inputs changed. Bit 0x1 is the data, 0x2
 * the flag, and 0x4, set only by invalidateAll, means refresh everything, including the fixed 15dp
 * text size.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.model.json.HashtagResponseData;

public final class HashtagItemBindingImpl extends HashtagItemBinding {

    // variables
    public long mDirtyFlags;

    public HashtagItemBindingImpl(View root, ImageView iconView, TextView hashtagText, ConstraintLayout rootLayout,
            DataBindingComponent bindingComponent) {
        super(root, iconView, hashtagText, rootLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed, since 0x4 alone already covers every
                // view.
                mDirtyFlags = 0x4L;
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
        if (10 == variableId) {
            setHashtagData((HashtagResponseData) variable);
        }
        else if (48 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHashtagData(@Nullable HashtagResponseData HashtagData) {
        this.mHashtagData = HashtagData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under one lock. A setter that runs during this pass then
        // marks its bit afresh for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HashtagResponseData hashtagData = mHashtagData;
        boolean visible = mVisible;
        String hashtagDataGetHashtag = null;
        int uIVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x5 means new data or a full refresh. A null hashtagData leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (hashtagData != null) {
                    // read hashtagData.getHashtag()
                    hashtagDataGetHashtag = hashtagData.getHashtag();
                }
        }
        // Mask 0x6 means a new flag or a full refresh. For example, visible=false gives View.GONE
        // for the icon.
        if ((dirtyFlags & 0x6L) != 0) {

                if(visible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read visible ? View.VISIBLE : View.GONE
                uIVisibleViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTextSizeDp(this.hashtagText, 15.0F);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.hashtagText, hashtagDataGetHashtag);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setVisibility(uIVisibleViewVISIBLEViewGONE);
        }
    }
}
