/*
 * Abstract binding for the notification history list: loading and empty progress bars, the
 * recycler view and the swipe-refresh container. It also holds a view model and the base fragment
 * used as the adapter variable. Subclasses implement the two setters that store these and schedule
 * rebinding. The static inflate helper builds the binding from the notification list fragment
 * layout with the default binding component.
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

import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel;
import com.zensavio.paradoxtribe.R;
import notification.history.NotificationHistoryBaseFragment;

public abstract class NotificationHistoryBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar emptyProgress;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * View model for the list, stored by the subclass's setViewModel.
   */
  public NotificationHistoryViewModel viewModel;

  /**
   * Fragment held under the adapter variable name.
   */
  public NotificationHistoryBaseFragment adapter;

  static {
    DEFAULT_VALUE = 0;
  }

  public NotificationHistoryBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar loadingProgress, ProgressBar emptyProgress,
      RecyclerView listView, SwipeRefreshLayout swipeRefresh) {
    // Four local observer slots let a subclass track up to four observable values and rebind when
    // one of them changes.
    super((Object) _bindingComponent, _root, 4);
    this.loadingProgress = loadingProgress;
    this.emptyProgress = emptyProgress;
    this.listView = listView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setAdapter(@Nullable NotificationHistoryBaseFragment adapter);

  public abstract void setViewModel(@Nullable NotificationHistoryViewModel viewModel);

  /**
   * Returns the binding for the inflated layout. When attachToRoot is false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static NotificationHistoryBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
