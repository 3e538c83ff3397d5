/*
 * Abstract binding for a setting row that holds only the root layout and the setting type. A
 * subclass stores the type through setSettingType and binds the row with it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.constant.Constants;

public abstract class SettingItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout layoutRoot;

  public Constants.SettingType settingType;

  static {
    DEFAULT_VALUE = 0;
  }

  public SettingItemBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutRoot) {
    // No local field observers are reserved.
    super((Object) _bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
  }

  public abstract void setSettingType(@Nullable Constants.SettingType settingType);
}
