/*
 * Holds the views of the like-list screen: a blur view, back button, list, progress bar, swipe
 * refresh container and empty-state text. It also holds the fragment, view model and ready flag
 * that a concrete binding receives through the three abstract setters. inflate builds it from
 * R.layout.fragment_like_list. Both swipe-refresh getters return the same refreshLayout field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.support.LikeListFragment;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.viewmodel.LikeListViewModel;
import com.zensavio.paradoxtribe.R;

public abstract class AbstractLikeListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * These three have no getters in this class, so callers read the public fields directly; ready
     * is boxed and may be null.
     */
    public LikeListFragment item;
    public LikeListViewModel viewModel;
    public Boolean ready;
    public final BlurView blurView;
    public final ImageButton backButton;
    public final RecyclerView listView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractLikeListBinding(DataBindingComponent bindingComponent, View root, BlurView blurView,
            ImageButton backButton, RecyclerView listView, ProgressBar progressBar,
            SwipeRefreshLayout refreshLayout, TextView emptyText) {
        // Reserves two observable registration slots for the subclass; the views are assigned
        // after the base constructor has finished.
        super((Object) bindingComponent, root, 2);
        this.blurView = blurView;
        this.backButton = backButton;
        this.listView = listView;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setItem(LikeListFragment item);

    public abstract void setReady(Boolean ready);

    public abstract void setViewModel(LikeListViewModel viewModel);

    @NonNull
    public static AbstractLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing attachToRoot false only borrows root's layout parameters; the caller then adds
        // the returned binding's root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_like_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * getSwipeRefresh and getSwipeRefreshLayout both return refreshLayout. The fully qualified
     * type here is the same SwipeRefreshLayout class imported above.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return refreshLayout; }

    public RecyclerView getRecyclerView() { return listView; }

    public SwipeRefreshLayout getSwipeRefreshLayout() { return refreshLayout; }
}
