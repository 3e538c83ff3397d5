/*
 * Typed handle for a mission list screen. It holds a blur overlay, a button, two progress bars, a
 * recycler view and a swipe-refresh layout, plus a bindable view model and a bindable fragment
 * reference. A concrete subclass implements the two setters, and the getters return the last
 * stored values. The static inflate creates the binding for the mission list layout with the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mission.MissionListFragment;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public abstract class MissionListBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public MissionViewModel mViewModel;

  /**
   * Typed as the fragment itself, not as a list, so getItems hands back that fragment reference.
   */
  @Bindable
  public MissionListFragment mItems;

  public MissionListBinding(DataBindingComponent _bindingComponent, View _root,
      BlurView blurView, MaterialButton btnRetry, ProgressBar loadingBar, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Five observed local field slots are reserved. Changes to whatever the subclass registers
    // there arrive at onFieldChange under those slot numbers.
    super((Object) _bindingComponent, _root, 5);
    this.blurView = blurView;
    this.btnRetry = btnRetry;
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MissionViewModel viewModel);

  public abstract void setItems(@Nullable MissionListFragment items);

  /** The layout's only button, which receives every cleared mission's points at once. */
  public MaterialButton getBtnReceiveAll() { return btnRetry; }

  /**
   * Returns the stored view model, or null if none was set.
   */
  public MissionViewModel getViewModel() {
    return mViewModel;
  }

  public MissionListFragment getItems() {
    return mItems;
  }

  @NonNull
  public static MissionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is cast to MissionListBinding, so the mission list layout must be the
    // data-binding layout generated for this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mission_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
