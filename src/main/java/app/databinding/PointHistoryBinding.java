/*
 * Holds the views of a paged point history list, namely two progress bars, the list and its
 * swipe-to-refresh container. It also keeps slots for a PointHistoryViewModel and a
 * BasePointHistoryFragment, which are set through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.point.handlers.BasePointHistoryFragment;

import com.zensavio.dope_f.ui.viewmodel.point.PointHistoryViewModel;

/**
 * 포인트 리스트 바인딩 객체
 */
public abstract class PointHistoryBinding extends ViewDataBinding {
    public final ProgressBar loadingBar;
    public final ProgressBar pagingBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * 포인트 히스토리 뷰 모델
     */
    public PointHistoryViewModel viewModel;
    public BasePointHistoryFragment adapter;

    public PointHistoryBinding(
        DataBindingComponent bindingComponent,
        View root,
        ProgressBar loadingBar,
        ProgressBar pagingBar,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
    ) {
        // The 5 is the number of observable local fields ViewDataBinding tracks for this layout,
        // more than any other binding here.
        super((Object) bindingComponent, root, 5);
        this.loadingBar = loadingBar;
        this.pagingBar = pagingBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static final int DEFAULT_PAGE = 0;

    public abstract void setViewModel(final PointHistoryViewModel model);

    public abstract void setAdapter(final BasePointHistoryFragment adapter);

    /**
     * Returns refreshLayout under the name callers use for refresh handling.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return refreshLayout; }
}
