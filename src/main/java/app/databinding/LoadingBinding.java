/*
 * Abstract binding for a progress bar whose visibility follows a boolean loading flag that the
 * subclass sets through setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  public boolean mLoading;

  public LoadingBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar) {
    // No local fields are observed, so rebinds come only from setVariable and invalidation.
    super((Object) _bindingComponent, _root, 0);
    this.progressBar = progressBar;
  }
}
