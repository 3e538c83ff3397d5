/*
 * Abstract binding for a delete confirmation layout with cancel and confirm buttons, a container
 * and three texts. It also holds a deleteEnabled flag that a subclass stores and binds;
 * UserDeleteBinding uses it to show or hide the container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ToggleDeleteBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView descriptionText;

  /**
   * False until setDeleteEnabled is called.
   */
  public boolean deleteEnabled;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToggleDeleteBaseBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton cancelButton, MaterialButton confirmButton, FrameLayout container,
      TextView titleText, TextView messageText, TextView descriptionText) {
    // No local observers are reserved, because deleteEnabled is a plain boolean whose changes
    // arrive through its setter.
    super((Object) _bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
    this.descriptionText = descriptionText;
  }

  public abstract void setDeleteEnabled(boolean deleteEnabled);
}
