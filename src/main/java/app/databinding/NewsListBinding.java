/*
 * Abstract binding for the news list screen. It keeps two progress bars, the list and the swipe
 * refresh layout, plus presenter and view model fields that this class never assigns, and it
 * leaves setPresenter and setViewModel to a subclass. inflate goes through the data binding
 * library with layout fragment_news_list and the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel;
import com.zensavio.paradoxtribe.R;
import app.news.NewsListScreen;

public abstract class NewsListBinding extends ViewDataBinding {

    public static final int sLayoutIndex = 0;

    public final ProgressBar loadingBar;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public NewsListScreen mPresenter;
    public NewsViewModel mViewModel;

    public NewsListBinding(DataBindingComponent _bindingComponent, View _root,
            ProgressBar loadingBar, ProgressBar progressBar, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        // 4 is the number of local observable slots a subclass can register.
        super((Object) _bindingComponent, _root, 4);
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPresenter(NewsListScreen presenter);

    public abstract void setViewModel(NewsViewModel viewModel);

  /**
   * Returns the stored field, which is null until it is assigned; this class never assigns it.
   */
  public NewsListScreen getPresenter() {
    return mPresenter;
  }

  public NewsViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Exposes refreshLayout under a second name for callers that use getSwipeRefresh.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return refreshLayout; }
}
