/*
 * Holds typed references to a like list item's container, three images and count text. It also
 * holds a bindable LikeResponseData that a subclass applies through setLike. The static inflate
 * inflates that list item layout with the default binding component and returns the binding
 * created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.LikeResponseData;
import com.zensavio.paradoxtribe.R;

public abstract class LikeBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @Bindable
  public LikeResponseData mLike;

  public LikeBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageLeft, ConstraintLayout container, ImageView imageRight, ImageView imageBottom,
      TextView countText) {
    // Zero local fields, so this base class tracks nothing observable.
    super((Object) _bindingComponent, _root, 0);
    this.imageLeft = imageLeft;
    this.container = container;
    this.imageRight = imageRight;
    this.imageBottom = imageBottom;
    this.countText = countText;
  }

  public abstract void setLike(@Nullable LikeResponseData like);

  @NonNull
  public static LikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent can be passed with attachToRoot false, as adapters do for list items. The parent
    // then supplies layout params without the view being attached. The returned binding is cast to
    // LikeBinding, so the layout must be the data-binding layout generated for this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_like_list_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
