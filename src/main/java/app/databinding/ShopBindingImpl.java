/*
 * Sets the shop divider's visibility from the view model's isLogin observable and sets fixed text
 * sizes on three labels. setViewModel sets bit 0x2, changes to the observed isLogin field set 0x1
 * through onFieldChange, and invalidateAll sets 0x4. executeBindings takes a snapshot of the bits
 * and clears them, re-registers the current isLogin observable in local slot 0 and derives the
 * visibility from its value. The label sizes are applied only after a full invalidation.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.zensavio.dope_f.ui.viewmodel.shop.ShopViewModel;
import com.zensavio.paradoxtribe.R;

public final class ShopBindingImpl extends ShopBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These four buttons are mapped to binding slots 5 to 8.
    sViewsWithIds.put(R.id.btn_premium_store, 5);
    sViewsWithIds.put(R.id.btn_gcrestore, 6);
    sViewsWithIds.put(R.id.btn_anime_times, 7);
    sViewsWithIds.put(R.id.btn_animate, 8);
  }

  public ShopBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, View divider, TextView labelOne,
      TextView labelTwo, TextView labelThree) {
    super(bindingComponent, root, iconOne, iconTwo, iconThree, iconFour, divider, labelOne, labelTwo,
        labelThree);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 enables both the visibility branch (mask 0x7) and the label sizes, so the first pass
        // after invalidation sets everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (79 == variableId) {
      setViewModel((ShopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable ShopViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the isLogin observable registered in executeBindings, and this cast relies
        // on that.
        return onChangeViewModelIsLogin((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLogin(ObservableField<Boolean> ViewModelIsLogin, int fieldId) {
    // Only a whole-value change (BR._all), which ObservableField raises when set, marks the
    // binding dirty. Other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShopViewModel viewModel = mViewModel;
    ObservableField<Boolean> viewModelIsLogin = null;
    boolean viewModelIsLoginGet = false;
    int dividerVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.isLogin
                viewModelIsLogin = viewModel.isLogin;
            }
            // Re-registering on every pass moves the listener to the current model's observable,
            // or clears slot 0 when that observable is null. A replaced view model therefore stops
            // sending changes from its old field.
            updateRegistration(0, viewModelIsLogin);

        // A null model, a null field or a null value all unbox to false.
        viewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelIsLoginGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // Example: when isLogin holds true, the divider is hidden with GONE. When it holds false,
        // or there is no model, the divider is shown with VISIBLE.
        dividerVisibility = ((viewModelIsLoginGet) ? (View.GONE) : (View.VISIBLE));}
    if ((dirtyFlags & 0x7L) != 0) {
        this.divider.setVisibility(dividerVisibility);
    }
    // Only invalidateAll sets 0x4, so later setViewModel calls or isLogin changes leave the label
    // sizes as they were.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setTextSizeDp(this.labelOne, 12.0F);
        BindingAdapters.setTextSizeDp(this.labelTwo, 11.0F);
        BindingAdapters.setTextSizeDp(this.labelThree, 11.0F);
    }
  }

  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLogin
      flag 1 (0x2L): viewModel
      flag 2 (0x3L): null
      flag 3 (0x4L): android.view.View.VISIBLE
      flag 4 (0x5L): android.view.View.GONE
    flag mapping end*/
}
