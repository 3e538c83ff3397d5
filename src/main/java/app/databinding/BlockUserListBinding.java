/*
 * Abstract binding for the blocked-user list screen: two progress bars, the recycler view and the
 * swipe-to-refresh container. It also holds the view model and the fragment used as the adapter
 * variable, which subclass setters store and bind against.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.settings.BlockUsersListLayoutFragment;
import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel;

public abstract class BlockUserListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar emptyProgress;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public BlockUserViewModel viewModel;

  /**
   * Holds the fragment instance, typed as the layout's adapter variable.
   */
  public BlockUsersListLayoutFragment adapter;

  static {
    DEFAULT_VALUE = 0;
  }

  public BlockUserListBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar loadingProgress, ProgressBar emptyProgress, RecyclerView listView,
      SwipeRefreshLayout swipeRefresh) {
    // Reserves four local field observer slots, so a subclass can watch up to four observable
    // values and rebind when one of them changes.
    super((Object) _bindingComponent, _root, 4);
    this.loadingProgress = loadingProgress;
    this.emptyProgress = emptyProgress;
    this.listView = listView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setAdapter(@Nullable BlockUsersListLayoutFragment adapter);

  public abstract void setViewModel(@Nullable BlockUserViewModel viewModel);
}
