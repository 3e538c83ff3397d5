/*
 * Abstract binding for a notification setting screen: a blur view, a recycler view, a button and
 * two text views, plus the view model that a subclass stores and watches. Three getters return the
 * blur view, the button and the title text under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.viewmodel.setting.NotificationSettingViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class NotificationSettingBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public NotificationSettingViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public NotificationSettingBinding3(DataBindingComponent _bindingComponent, View _root,
      BlurView blurView, RecyclerView recyclerView, MaterialButton button, TextView titleText,
      TextView descriptionText) {
    // One local observer slot is reserved, so a subclass can track a single observable value and
    // rebind when it changes.
    super((Object) _bindingComponent, _root, 1);
    this.blurView = blurView;
    this.recyclerView = recyclerView;
    this.button = button;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable NotificationSettingViewModel viewModel);

    /**
     * Returns the same blur view as the public field.
     */
    public BlurView getDeviceSettingBootView() { return blurView; }

    public MaterialButton getOpenBtn() { return button; }
    /**
     * Returns titleText, not descriptionText.
     */
    public TextView getTextCancel() { return titleText; }
}
