/*
 * Abstract binding that holds an avatar image and name, level and rank texts, with a bindable
 * PointHistoryItem that the subclass applies through setStats. getStats returns the last stored
 * item, or null if none was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.point.handlers.PointHistoryItem;

public abstract class ProfileStatsBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @Bindable
  public PointHistoryItem mStats;

  public ProfileStatsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView avatar, TextView nameText, TextView levelText, TextView rankText) {
    // Zero local fields, so only setStats or invalidation can trigger a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.avatar = avatar;
    this.nameText = nameText;
    this.levelText = levelText;
    this.rankText = rankText;
  }

  public abstract void setStats(@Nullable PointHistoryItem stats);

  public PointHistoryItem getStats() {
    return mStats;
  }
}
