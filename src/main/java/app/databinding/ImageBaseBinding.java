/*
 * Abstract binding that exposes a single image view. Its inflate helper builds it from the
 * tutorial fragment layout using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;

public abstract class ImageBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView image;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageBaseBinding(DataBindingComponent _bindingComponent, View _root, ImageView image) {
    // No local field observers are reserved for the image.
    super((Object) _bindingComponent, _root, 0);
    this.image = image;
  }

  /**
   * Returns the binding for the inflated layout. The view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ImageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
