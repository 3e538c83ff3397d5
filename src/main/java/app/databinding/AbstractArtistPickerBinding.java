/*
 * Holds typed references to the views of the favourite-artist selection layout, plus the fragment
 * and view model that a concrete subclass binds into it. The static inflate inflates
 * R.layout.fragment_select_favorite_artist through the data binding library and returns the
 * matching binding. Callers then pass state through setData and setViewModel, which subclasses
 * implement. The extra getters return the same view fields under second names, so both spellings
 * reach one widget.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.login.SelectFavoriteArtistFragment;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.view.DisableTouchEventView;
import com.zensavio.dope_f.ui.viewmodel.login.SelectFavoriteArtistViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractArtistPickerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The binding keeps its two variables here; getData and getViewModel return them as they are,
     * which is null until something stores a value.
     */
    public SelectFavoriteArtistFragment mData;
    public SelectFavoriteArtistViewModel mViewModel;
    public final View overlay;
    public final BlurView blurView;
    public final DisableTouchEventView touchBlocker;
    public final MaterialButton doneButton;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final ImageView artistImage;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView emptyView;
    public final TextView hintView;
    public final ViewPager2 pager;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractArtistPickerBinding(DataBindingComponent bindingComponent, View root, View overlay,
            BlurView blurView, DisableTouchEventView touchBlocker, MaterialButton doneButton,
            TabLayout tabLayout, TextView titleView, ProgressBar progressBar, RecyclerView listView,
            ImageView artistImage, SwipeRefreshLayout refreshLayout, TextView nameView,
            TextView subtitleView, TextView emptyView, TextView hintView, ViewPager2 pager) {
        // The third argument tells ViewDataBinding how many observable fields the subclass may
        // register, here three. The views are stored only after super returns, so they are still
        // null while the base constructor runs.
        super((Object) bindingComponent, root, 3);
        this.overlay = overlay;
        this.blurView = blurView;
        this.touchBlocker = touchBlocker;
        this.doneButton = doneButton;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.listView = listView;
        this.artistImage = artistImage;
        this.refreshLayout = refreshLayout;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
        this.hintView = hintView;
        this.pager = pager;
    }

    /**
     * Both setters are left to the concrete binding, which decides how each value reaches the
     * views; this class declares them but implements neither.
     */
    public abstract void setData(SelectFavoriteArtistFragment data);

    public abstract void setViewModel(SelectFavoriteArtistViewModel viewModel);

    @NonNull
    public static AbstractArtistPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters. getDefaultComponent supplies the app-wide binding component,
        // which may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_favorite_artist, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * These getters return the named field itself, the same object as reading the field directly,
     * so callers using either name share one view instance.
     */
    public MaterialButton getBtnSubscription() { return doneButton; }
    public TextView getLabelNotRegistration() { return titleView; }
    public SwipeRefreshLayout getSwipeRefresh() { return refreshLayout; }

    public RecyclerView getRecyclerView() { return listView; }

    /**
     * Plain reads of the two variable fields; neither one marks the binding dirty or schedules a
     * rebind.
     */
    public SelectFavoriteArtistFragment getData() { return mData; }
    public SelectFavoriteArtistViewModel getViewModel() { return mViewModel; }

    /**
     * Go by the code, not the names: getTextSet returns hintView and getTextCancel returns
     * subtitleView.
     */
    public TextView getTextSet() { return hintView; }
    public TextView getTextCancel() { return subtitleView; }
}
