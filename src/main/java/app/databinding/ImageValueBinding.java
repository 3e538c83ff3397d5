/*
 * Abstract binding for a single icon whose nullable Integer value controls the icon's layout
 * height in the concrete subclass. setValue is the entry point, and getValue returns whatever was
 * last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  public Integer mValue;

  public ImageValueBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView icon) {
    // Zero local fields, so nothing observable is tracked and only setValue or invalidation
    // triggers a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.icon = icon;
  }

  @Nullable
  public Integer getValue() {
    return mValue;
  }

  public abstract void setValue(@Nullable Integer value);
}
