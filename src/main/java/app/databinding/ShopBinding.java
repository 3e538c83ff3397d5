/*
 * Typed handle for a shop screen: four icons, three labels and a divider, plus a bindable
 * ShopViewModel that the subclass applies through setViewModel. The static inflate builds the
 * binding from the shop layout with the default component. getViewModel returns the last stored
 * model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.shop.ShopViewModel;
import com.zensavio.paradoxtribe.R;

public abstract class ShopBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * Declared as a plain View, so the subclass sets only generic properties on it, such as
   * visibility.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @Bindable
  public ShopViewModel mViewModel;

  public ShopBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, View divider,
      TextView labelOne, TextView labelTwo, TextView labelThree) {
    // One observed local field slot. The subclass registers the view model's isLogin observable in
    // slot 0, so changes to it mark the binding dirty.
    super((Object) _bindingComponent, _root, 1);
    this.divider = divider;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
