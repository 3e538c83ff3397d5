/*
 * Abstract binding for the timeline screen. It keeps the empty state, loading, list, refresh and
 * title views, plus five variables that the subclass's setters store and bind. getLoading and
 * setLoading give the loading visible variable a second name. setLoading calls the abstract
 * setLoadingVisible, so the subclass's dirty flag handling runs. inflate maps fragment_time_line
 * to its concrete binding through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel;
import app.model.TimeLineTab;
import app.ui.support.TimeLineFragment;

public abstract class TimeLineBindingBase extends ViewDataBinding {

    public static final int sLayoutIndex = 0;

    public final TextView emptyText;
    public final FrameLayout emptyContainer;
    public final ProgressBar loadingView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    /**
     * These are boxed Booleans and may be null; TimeLineBindingImpl unboxes them with safeUnbox,
     * which reads null as false.
     */
    public Boolean mHasContent;
    public TimeLineFragment mPresenter;
    public TimeLineViewModel mViewModel;
    public TimeLineTab mTabType;
    public Boolean mLoadingVisible;

    public TimeLineBindingBase(DataBindingComponent _bindingComponent, View _root,
            TextView emptyText, ProgressBar loadingView, ProgressBar progressBar,
            FrameLayout emptyContainer, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
            TextView titleText) {
        // Two local observable slots; TimeLineBindingImpl uses them for isEmpty (0) and refreshing
        // (1).
        super((Object) _bindingComponent, _root, 2);
        this.emptyText = emptyText;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.emptyContainer = emptyContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setHasContent(Boolean hasContent);

    public abstract void setPresenter(TimeLineFragment presenter);

    public abstract void setViewModel(TimeLineViewModel viewModel);

    public abstract void setTabType(TimeLineTab tabType);

    public abstract void setLoadingVisible(Boolean loadingVisible);

    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return refreshLayout; }

    /**
     * These getters return the stored variables as they are, so each is null until the matching
     * setter has run.
     */
    public TimeLineViewModel getViewModel() { return mViewModel; }

    public TimeLineFragment getPresenter() { return mPresenter; }

    /** The loading indicator, under the name the search job sets. */
    public Boolean getLoading() { return mLoadingVisible; }

    /**
     * Going through setLoadingVisible, rather than assigning the field, is what marks the binding
     * dirty and requests a rebind.
     */
    public void setLoading(Boolean loading) { setLoadingVisible(loading); }

    public static TimeLineBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zensavio.paradoxtribe.R.layout.fragment_time_line, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
