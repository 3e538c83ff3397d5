/*
 * Base binding for the schedule screen. It holds the header blur view, navigation buttons, two
 * calendar views, bottom sheet views, refresh layout, list and an included header binding, plus
 * the view model, selected position and fragment it displays. The constructor stores each view it
 * is given, and subclasses implement the setters that change the data. A set of getters returns
 * the same views under a second set of names, and setCalendarSelection is another route into
 * setFragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.schedule2.ScheduleCalendarFragment;
import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.view.DisableTouchEventView;
import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel;
import com.zensavio.dope_f.utils.view.ScrollableCalendarView;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ScheduleBinding extends ViewDataBinding {

    /*
     * 定数
     */
    public static final int ROOT_INDEX = 0;

    /*
     * ビュー情報
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ScrollableCalendarView calendarView;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final DisableTouchEventView disableTouchView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView monthTitle;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView weekTitle;
    /**
     * A second calendar view, separate from calendarView; both come from the constructor and
     * neither is derived from the other.
     */
    @NonNull
    public final ScrollableCalendarView secondCalendarView;
    @NonNull
    public final MaterialButton todayButton;
    /**
     * The included header (toolbar) layout.
     */
    @NonNull
    public final BlurOverlayBinding includedLayout;

    /*
     * データ
     */
    public ScheduleViewModel scheduleViewModel;
    /**
     * Boxed, so it can hold null, unlike an int.
     */
    public Integer selectedPosition;
    /**
     * Filled by the subclass's setFragment, which setCalendarSelection forwards to.
     */
    public ScheduleCalendarFragment fragment;

    /*
     * コンストラクタ
     */
    public ScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, View rootView, BlurView blurView, ImageView backButton, ImageView nextButton, MaterialButton todayButton, ScrollableCalendarView calendarView, ImageView menuButton, ConstraintLayout contentLayout, DisableTouchEventView disableTouchView, NestedScrollView scrollView, ProgressBar progressBar, AppBarLayout appBarLayout, RecyclerView recyclerView, TextView monthTitle, SwipeRefreshLayout refreshLayout, TextView weekTitle, ScrollableCalendarView secondCalendarView, BlurOverlayBinding includedLayout) {
        // Declares seven local observable fields for subclasses to register.
        super((Object) bindingComponent, root, 7);
        this.rootView = rootView;
        this.blurView = blurView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.todayButton = todayButton;
        this.calendarView = calendarView;
        this.menuButton = menuButton;
        this.contentLayout = contentLayout;
        this.disableTouchView = disableTouchView;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.monthTitle = monthTitle;
        this.refreshLayout = refreshLayout;
        this.weekTitle = weekTitle;
        this.secondCalendarView = secondCalendarView;
        this.includedLayout = includedLayout;
    }

    public abstract void setScheduleViewModel(@Nullable ScheduleViewModel scheduleViewModel);

    public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

    /**
     * Forwards directly to setFragment, so both names lead to the same setter.
     */
    public void setCalendarSelection(@Nullable ScheduleCalendarFragment calendarSelection) { setFragment(calendarSelection); }

    public abstract void setFragment(@Nullable ScheduleCalendarFragment fragment);

    @NonNull
    public static ScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates the schedule fragment layout; root may be null, and the views are attached only
        // when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each getter below returns a view field stored by the constructor under another name, such as
     * backButton here; none of them creates or looks up a view.
     */
    public ImageView getBtnBack() { return backButton; }
    public ImageView getBtnForward() { return nextButton; }
    public MaterialButton getBtnToday() { return todayButton; }
    /**
     * Returns disableTouchView as the bottom sheet.
     */
    public DisableTouchEventView getBottomSheet() { return disableTouchView; }
    /**
     * The bottom sheet background is the generic rootView field, not the view returned by
     * getBottomSheet.
     */
    public View getBottomSheetBackground() { return rootView; }
    /**
     * Returns the menu button, not a separate close view.
     */
    public ImageView getCloseExpand() { return menuButton; }
    public SwipeRefreshLayout getSwipeRefresh() { return refreshLayout; }
    /**
     * Returns the header blur view stored as blurView.
     */
    public BlurView getBlurScheduleHeaderLayout() { return blurView; }

    /**
     * Returns the content constraint layout stored by the constructor.
     */
    public ConstraintLayout getLayoutContent() { return contentLayout; }
}
