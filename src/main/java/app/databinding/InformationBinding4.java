/*
 * Declares the binding for the fragment_information layout. It holds the two progress bars, the
 * item list and the swipe layout that a subclass hands in, and leaves storing the fragment and
 * view model to that subclass's setters. inflate builds it through the data binding library with
 * the default component, and the getters only read the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.zensavio.paradoxtribe.R;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.info.InformationFragment;
import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel;

public abstract class InformationBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public InformationFragment mState;
    public InformationViewModel mViewModel;
    public final ProgressBar bottomProgress;
    public final RecyclerView itemList;
    public final ProgressBar topProgress;

    static {
        DEFAULT_VALUE = 0;
    }

    public InformationBinding4(DataBindingComponent bindingComponent, View root,
      ProgressBar bottomProgress, ProgressBar topProgress, RecyclerView itemList, SwipeRefreshLayout swipeLayout) {
        // The 4 is the number of observable slots in which the subclass may register listeners.
        super((Object) bindingComponent, root, 4);
        this.bottomProgress = bottomProgress;
        this.topProgress = topProgress;
        this.itemList = itemList;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setState(InformationFragment state);

    public abstract void setViewModel(InformationViewModel viewModel);

    public final SwipeRefreshLayout swipeLayout;

    public static InformationBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing the app-wide default component means the adapters registered there also apply to
        // this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public SwipeRefreshLayout getSwipeRefresh() { return swipeLayout; }

    public InformationFragment getState() { return mState; }
    public InformationViewModel getViewModel() { return mViewModel; }
}
