/*
 * Binding for the news screen's tab layout and view pager. It tracks a dirty flag and a
 * NewsViewModel but never writes anything to its views: setVariable stores the model and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.tabs.TabLayout;

public final class NewsBindingImpl extends NewsBinding {

    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        // Maps the tabs id and the pager id to binding slots 1 and 2.
        idIndexMap.put(R.id.layout_tabs, 1);
        idIndexMap.put(R.id.viewPager, 2);
    }

    public NewsBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 so hasPendingBindings reports true until the next executeBindings.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (79 == variableId) {
            // Stores the model without marking a flag or requesting a rebind, so assigning it
            // schedules nothing by itself.
            this.viewModel = (NewsViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags; there is no view work, so each pass just ends the pending
            // state.
            this.dirtyFlags = 0;
        }
    }
}
