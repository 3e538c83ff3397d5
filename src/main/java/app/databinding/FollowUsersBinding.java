/*
 * Abstract data-binding holder for the follow-users list screen. It keeps the two progress bars,
 * the list and the swipe-refresh container, plus slots for a view model and a fragment that acts
 * as listener. A caller builds it through inflate, which inflates the layout with the default
 * binding component. The caller then hands in the view model and the fragment through the abstract
 * setters that a concrete subclass implements.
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

import app.ui.settings.FollowUsersListFragmentBase;

import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel;
import com.zensavio.paradoxtribe.R;

public abstract class FollowUsersBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    @NonNull
    public final ProgressBar progressTop;
    @NonNull
    public final ProgressBar progressBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // regular fields
    public FollowUsersListViewModel mViewModel;
    public FollowUsersListFragmentBase mListener;

    public FollowUsersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , ProgressBar progressTop
        , ProgressBar progressBottom
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        // The 5 is the number of observable fields the base binding may register for change
        // tracking in this layout.
        super((Object) bindingComponent, root, 5);
        this.progressTop = progressTop;
        this.progressBottom = progressBottom;
        this.recyclerView = recyclerView;
        // The refresh container arrives as refreshLayout but is exposed as swipeRefresh.
        this.swipeRefresh = refreshLayout;
    }

    public abstract void setViewModel(@Nullable FollowUsersListViewModel viewModel);
    public abstract void setFragment(@Nullable FollowUsersListFragmentBase listener);

    @Nullable
    public FollowUsersListViewModel getViewModel() {
        // Returns the mViewModel field as it stands, which stays null until something assigns it.
        return mViewModel;
    }

    @NonNull
    public static FollowUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the fragment's layout and returns its generated binding. When
        // attachToRoot is true the new view is added to root; a null root leaves it unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_users_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
