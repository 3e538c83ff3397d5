/*
 * Abstract binding holder for a timeline screen. It holds an app bar, a swipe-refresh list with an
 * empty text and two progress bars, a floating button, and header texts and icons. It also holds
 * two nested bindings, for a blur overlay card and a loading state. Nine abstract setters let a
 * concrete subclass feed the view model, profile item, fragment adapter and state flags into the
 * views. A few getters and one setter expose those values under the names other code reads.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.support.ProfileFragment;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TimeLineBinding2 extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    /**
     * Every view field except userCard is marked nullable, so callers must check each one before
     * use; only the blur overlay binding is promised to be present.
     */
    @Nullable
    public final CoordinatorLayout coordinator;
    @Nullable
    public final NestedScrollView scrollView;
    @Nullable
    public final SwipeRefreshLayout refreshLayout;
    @Nullable
    public final RecyclerView timeLineList;
    @Nullable
    public final TextView emptyText;
    @Nullable
    public final ConstraintLayout contentLayout;
    @NonNull
    public final BlurOverlayBinding userCard;
    @Nullable
    public final TextView nameText;
    @Nullable
    public final TextView handleText;
    @Nullable
    public final ImageView iconOne;
    @Nullable
    public final ImageView iconTwo;
    @Nullable
    public final TextView countText;
    @Nullable
    public final ImageView iconThree;
    @Nullable
    public final FrameLayout badgeContainer;
    @Nullable
    public final ImageView iconFour;
    @Nullable
    public final ImageView iconFive;
    @Nullable
    public final TextView dateText;
    @Nullable
    public final ImageView iconSix;
    @Nullable
    public final FrameLayout container;
    @Nullable
    public final FloatingActionButton fab;
    @Nullable
    public final TextView titleText;
    @Nullable
    public final ImageView avatarImage;
    @Nullable
    public final TextView footerText;
    @Nullable
    public final ProgressBar topProgress;
    @Nullable
    public final ProgressBar bottomProgress;
    @Nullable
    public final ProfileBinding2 loadingState;
    @Nullable
    public final AppBarLayout appBar;
    // regular fields
    public TimeLineViewModel mViewModel;
    public ProfileItem mProfileItem;
    public ProfileFragment mAdapter;
    /**
     * The five primitive flags read false until set, while the boxed mSelected and mPosition stay
     * null until assigned.
     */
    public boolean mRefreshing;
    public boolean mLoadingMore;
    public Boolean mSelected;
    public Integer mPosition;
    public boolean mEmpty;
    public boolean mFollowing;

    /**
     * Views arrive in a different order from the field declarations, starting with appBar and
     * ending with nameText. Many parameters share a type, so swapping two of them still compiles;
     * callers must follow this exact parameter order.
     */
    public TimeLineBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , AppBarLayout appBar
        , FrameLayout container
        , FloatingActionButton fab
        , TextView titleText
        , ImageView avatarImage
        , ProgressBar topProgress
        , ProgressBar bottomProgress
        , ProfileBinding2 loadingState
        , TextView footerText
        , TextView handleText
        , ImageView iconOne
        , ImageView iconTwo
        , TextView countText
        , ImageView iconThree
        , FrameLayout badgeContainer
        , ImageView iconFour
        , ImageView iconFive
        , TextView dateText
        , ImageView iconSix
        , CoordinatorLayout coordinator
        , NestedScrollView scrollView
        , SwipeRefreshLayout refreshLayout
        , RecyclerView timeLineList
        , TextView emptyText
        , ConstraintLayout contentLayout
        , BlurOverlayBinding userCard
        , TextView nameText
    ) {
        // The 4 is the number of observable fields the base binding may register for this layout.
        super((Object) bindingComponent, root, 4);
        this.coordinator = coordinator;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.timeLineList = timeLineList;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.userCard = userCard;
        this.nameText = nameText;
        this.handleText = handleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.countText = countText;
        this.iconThree = iconThree;
        this.badgeContainer = badgeContainer;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.dateText = dateText;
        this.iconSix = iconSix;
        this.container = container;
        this.fab = fab;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.footerText = footerText;
        this.topProgress = topProgress;
        this.bottomProgress = bottomProgress;
        this.loadingState = loadingState;
        this.appBar = appBar;
    }

    public abstract void setViewModel(@Nullable TimeLineViewModel viewModel);
    public abstract void setProfileItem(@Nullable ProfileItem profileItem);
    public abstract void setAdapter(@Nullable ProfileFragment adapter);
    public abstract void setRefreshing(boolean refreshing);
    public abstract void setLoadingMore(boolean loadingMore);
    public abstract void setEmpty(boolean Empty);
    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setFollowing(boolean Following);
    public abstract void setPosition(@Nullable Integer position);

    /**
     * Returns refreshLayout under another name, and the result may be null because the field is
     * nullable.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return refreshLayout; }

    public ProfileItem getProfileItem() { return mProfileItem; }

    public boolean getFollowing() { return mFollowing; }

    /**
     * The result may be null, so unboxing it straight into a boolean would throw
     * NullPointerException.
     */
    public Boolean getIsSelected() { return mSelected; }

    /**
     * Delegates to the abstract setSelected, so the subclass decides how the value reaches
     * mSelected and the views.
     */
    public void setIsSelected(Boolean selected) { setSelected(selected); }
}
