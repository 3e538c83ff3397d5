package app.databinding;

import app.ui.support.SearchFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel;

/**
 * Abstract base for the timeline layout. A subclass implements the four setters and the binding
 * logic.
 */
public abstract class TimeLineBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SearchFragment itemState;
    public ProfileItem profileItem;
    public TimeLineViewModel timeLineViewModel;
    public final RecyclerView bottomList;
    public final TextView bottomSearch;
    public boolean bottomVisible;
    public boolean searchVisible;
    public final TextView cancelAction;
    public final EditText editSearch;
    public final TextView emptyText;
    public final ProgressBar loading;
    public final CoordinatorLayout coordinator;
    public final ImageView iconView;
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
      TextView cancelAction, ImageView avatar, FrameLayout btnAddContents, View divider, View dividerBottom, EditText editSearch, FrameLayout layoutSearch, RecyclerView listItem, RecyclerView listProfile, TextView bottomSearch, TextView emptyText, ProgressBar loading, CoordinatorLayout coordinator, ImageView iconView, SwipeRefreshLayout swipeRefresh, RecyclerView bottomList) {
        // The 2 is how many observable field slots this binding can register.
        super((Object) bindingComponent, root, 2);
        this.cancelAction = cancelAction;
        this.avatar = avatar;
        this.btnAddContents = btnAddContents;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.editSearch = editSearch;
        this.layoutSearch = layoutSearch;
        this.listItem = listItem;
        this.listProfile = listProfile;
        this.bottomSearch = bottomSearch;
        this.emptyText = emptyText;
        this.loading = loading;
        this.coordinator = coordinator;
        this.iconView = iconView;
        this.swipeRefresh = swipeRefresh;
        this.bottomList = bottomList;
    }

    public abstract void setItemState(SearchFragment itemState);

    public abstract void setBottomVisible(boolean bottomVisible);

    public abstract void setSearchVisible(boolean searchVisible);

    public abstract void setTimeLineViewModel(TimeLineViewModel timeLineViewModel);

    /**
     * These final fields are declared after the setters but are still assigned in the constructor.
     */
    public final ImageView avatar;
    public final FrameLayout btnAddContents;
    public final View divider;
    public final View dividerBottom;
    public final FrameLayout layoutSearch;
    public final RecyclerView listItem;
    public final RecyclerView listProfile;
}
