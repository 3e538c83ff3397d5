/*
 * Binds a count variable to a row whose root layout height follows the count, and sets the count
 * text size to 12dp on a full refresh. setCount marks bit 0x1 and invalidateAll sets bit 0x4; each
 * then requests a rebind, and executeBindings consumes both bits.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.paradoxtribe.R;

public final class SnsLikeCountBindingImpl extends CountBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a count change and 0x4 a full refresh.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_color_view, 2);
        sViewsWithIds.put(R.id.reply_connect_line_top, 3);
    }

    public SnsLikeCountBindingImpl(final View view, final TextView textView, final ConstraintLayout constraintLayout, final DataBindingComponent bindingComponent) {
        super(view, textView, constraintLayout, bindingComponent);
    }

    /**
     * 54 is the count's variable id, the same id setVariable routes here.
     */
    @Override
    public final void setCount(final Integer count) {
        this.mCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // The bits are taken and cleared together under the lock.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer count = this.mCount;
        // 0x5 means the count changed or a full refresh is pending; a null count unboxes to 0, so
        // the layout height becomes 0.
        final long n = mDirtyFlags & 0x5L;
        int safeUnbox = 0;
        if (n != 0L) {
            safeUnbox = ViewDataBinding.safeUnbox(count);
        }
        if (n != 0L) {
            BindingAdapters.setLayoutHeight(this.rootLayout, safeUnbox);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            BindingAdapters.setTextSizeDp(this.countText, 12.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    /**
     * Bit 0x4 is in both masks of executeBindings, so a full refresh sets both the height and the
     * text size.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so it reports no change.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Id 54 sets the count. Id 66 is only cast, so a value that is not an SnsItem throws
     * ClassCastException. Any other id returns false.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (54 == n) {
            this.setCount((Integer) o);
        }
        else {
            if (66 != n) {
                return false;
            }
            // The item variable is accepted but not bound by this layout.
            final SnsItem snsItem = (SnsItem) o;
        }
        return true;
    }
}
