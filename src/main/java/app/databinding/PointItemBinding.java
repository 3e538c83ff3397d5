/*
 * Binds one point history entry to a row: the entry's title goes into the level text, and its
 * point value is formatted into the name text through a string resource. setStats stores the
 * entry, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full rebind.
 * executeBindings copies and clears the flags, writes both texts when either bit is set, and
 * applies fixed text sizes only on a full rebind.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.point.handlers.PointHistoryItem;
import com.zensavio.paradoxtribe.R;

public final class PointItemBinding extends ProfileStatsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cd_thumbnail, 4);
    }

    // The point text view, which the base class holds as nameText.
    private final TextView pointText = nameText;

    public PointItemBinding(DataBindingComponent bindingComponent, View root, ImageView iconImage, TextView pointText, TextView levelText, TextView rankText) {
        // No rebind is requested here and mDirtyFlags starts at zero, so nothing is written until
        // invalidateAll or setStats is called.
        super(bindingComponent, root, iconImage, pointText, levelText, rankText);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for stats; any other id returns false.
        if (6 == variableId) {
            setStats((PointHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStats(PointHistoryItem Stats) {
        this.mStats = Stats;
        synchronized(this) {
            // ORing keeps a pending full rebind (0x2) instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointTextString = null;
        PointHistoryItem stats = mStats;
        java.lang.String levelTextString = null;
        Object statsPointHistoryItemPoint = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry, the title and the point both stay null.
                if (stats != null) {
                    // read stats.title
                    levelTextString = stats.title;
                    // read stats.point
                    statsPointHistoryItemPoint = stats.point;
                }


                // read @string/label_point_text_point
                pointTextString = pointText.getResources().getString(R.string.label_point_text_point, statsPointHistoryItemPoint);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText and pointText are the same view, so the formatted point lands in the view
            // whose resources were used to format it.
            TextViewBindingAdapter.setText(this.nameText, pointTextString);
            TextViewBindingAdapter.setText(this.levelText, levelTextString);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The sizes are 16, 14 and 8 dp for the name, level and rank texts. rankText is sized
            // here but gets no text from this binding.
            BindingAdapters.setTextSizeDp(this.nameText, 16f);

            BindingAdapters.setTextSizeDp(this.levelText, 14f);
            BindingAdapters.setTextSizeDp(this.rankText, 8f);

        }
    }
    // dirty flag
    public long mDirtyFlags;
}
