/*
 * Typed handle for an artist icon item with a container and left and right icons, and no bindable
 * variables. The static inflate builds it from that item layout with the default binding component
 * and returns the instance created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;

public abstract class UserImageBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  public UserImageBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon, ConstraintLayout container) {
    // No observed local fields, so this binding rebinds only after explicit invalidation.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static UserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_artist_icon, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
