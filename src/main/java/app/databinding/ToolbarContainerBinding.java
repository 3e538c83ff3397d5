/*
 * Abstract binding that holds only a constraint layout container and its material toolbar, with no
 * bound variables. The constructor reserves zero observable slots in the base binding and keeps
 * both views as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final MaterialToolbar toolbar;

  public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout containerLayout, MaterialToolbar toolbar) {
    super((Object) bindingComponent, root, 0);
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
  }
}
