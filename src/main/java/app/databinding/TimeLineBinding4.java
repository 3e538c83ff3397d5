package app.databinding;

import app.ui.support.SearchFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel;
import com.zensavio.paradoxtribe.R;

/**
 * Abstract base for the timeline layout. A subclass implements the four setters and the binding
 * logic.
 */
public abstract class TimeLineBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SearchFragment state;
    public ProfileItem profileItem;
    public TimeLineViewModel timeLineViewModel;
    public final RecyclerView bottomList;
    public final TextView bottomSearch;
    public boolean loadingFlag;
    public boolean emptyFlag;
    public final TextView cancelAction;
    public final EditText searchField;
    public final TextView emptyText;
    public final ProgressBar loading;
    public final CoordinatorLayout coordinator;
    public final ImageView searchWordClearButton;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are assigned by position. Several parameters share a type, such as cancelAction and
     * bottomSearch, or listItem, listProfile and bottomList. Swapping two of them still compiles
     * but wires the wrong view to a field. Any change to this order has to be made in every
     * caller.
     */
    public TimeLineBinding4(DataBindingComponent bindingComponent, View root,
      TextView cancelAction, ImageView backButton, FrameLayout btnAddContents, View divider, View dividerBottom, EditText searchField, FrameLayout layoutSearch, RecyclerView listView, RecyclerView gridView, TextView bottomSearch, TextView emptyText, ProgressBar loading, CoordinatorLayout coordinator, ImageView searchWordClearButton, SwipeRefreshLayout swipeRefresh, RecyclerView bottomList) {
        // The 2 is how many observable field slots this binding can register.
        super((Object) bindingComponent, root, 2);
        this.cancelAction = cancelAction;
        this.backButton = backButton;
        this.btnAddContents = btnAddContents;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.searchField = searchField;
        this.layoutSearch = layoutSearch;
        this.listView = listView;
        this.gridView = gridView;
        this.bottomSearch = bottomSearch;
        this.emptyText = emptyText;
        this.loading = loading;
        this.coordinator = coordinator;
        this.searchWordClearButton = searchWordClearButton;
        this.swipeRefresh = swipeRefresh;
        this.bottomList = bottomList;
    }

    public abstract void setState(SearchFragment state);

    public abstract void setEmpty(boolean empty);

    public abstract void setLoading(boolean loading);

    public abstract void setTimeLineViewModel(TimeLineViewModel timeLineViewModel);

    /** The search screen reads the pull-to-refresh layout under this name. */
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefresh;
    }

    /** The heading above the related hashtag list, as the search screen names it. */
    public TextView getCountText() {
        return bottomSearch;
    }

    public boolean isEmpty() {
        return emptyFlag;
    }

    /**
     * These final fields are declared after the setters but are still assigned in the constructor.
     */
    public final ImageView backButton;
    public final FrameLayout btnAddContents;
    public final View divider;
    public final View dividerBottom;
    public final FrameLayout layoutSearch;
    public final RecyclerView listView;
    public final RecyclerView gridView;

    @NonNull
    public static TimeLineBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

}
