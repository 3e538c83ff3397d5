/*
 * Abstract binding that keeps references to a link layout's root ConstraintLayout, its image and
 * its text, for subclasses that supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinkImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final ConstraintLayout rootLayout;
  public final ImageView linkImage;
  public final TextView linkText;

  static {
    DEFAULT_VALUE = 0;
  }

  public LinkImageBinding(View _root, ImageView linkImage, TextView linkText, ConstraintLayout rootLayout,
      DataBindingComponent _bindingComponent) {
    // Zero observed-field slots: nothing in this binding can watch an observable.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.linkImage = linkImage;
    this.linkText = linkText;
  }
}
