/*
 * Declares the views, the included header binding and the four variables of the fragment_point
 * layout as an abstract binding. A subclass supplies the setters and the binding logic, while this
 * class only holds references and returns them. inflate builds the layout through the data binding
 * library. A block of alias getters exposes several of the same view fields under a second set of
 * names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.fragments.point.PointFragment;
import com.zensavio.dope_f.ui.view.DisableTouchEventView;
import com.zensavio.dope_f.ui.view.TextWatchableEditText;
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PointFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * The view fields are final and set once in the constructor, so each reference stays fixed for
   * the life of the binding.
   */
  public final AppCompatButton applyButton;

  public final ImageView closeIcon;

  public final ConstraintLayout contentLayout;

  public final FrameLayout container;

  public final TextView descriptionText;

  public final View dividerView;

  public final MaterialButton firstButton;

  public final TextView footerText;

  /**
   * Holds the binding of an included layout rather than a plain view, so its variables and pending
   * bindings belong to that nested binding.
   */
  public final BlurOverlayBinding header;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView iconOne;

  public final ImageView iconThree;

  public final ImageView iconTwo;

  public final TextView hintText;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final ProgressBar progressBar;

  public final MaterialButton fourButton;

  public final RecyclerView itemList;

  public final TextView labelOne;

  public final TextView labelThree;

  public final TextView labelTwo;

  public final MaterialButton fiveButton;

  public final BlurView blurView;

  public final MaterialButton oneButton;

  public final DisableTouchEventView touchBlocker;

  public final ViewPager2 pager;

  public final TextView pointsText;

  public final TextView titleText;

  public final MaterialButton secondButton;

  public final RecyclerView secondList;

  public final MaterialButton sixButton;

  public final TabLayout tabLayout;

  public final MaterialButton submitButton;

  public final View shadowView;

  public final MaterialButton threeButton;

  public final MaterialButton twoButton;

  public final TextView subtitleText;

  public final ConstraintLayout pointsLayout;

  public final TextWatchableEditText searchField;

  /**
   * Backing values for the abstract setters and the getters below. They start null and stay null
   * until a subclass setter stores a value, so each getter may return null.
   */
  public PointViewModel mViewModel;

  public PointFragment mFragment;

  /**
   * These are boxed Integers, so an unset value reads as null rather than 0, and callers that
   * unbox them must check first.
   */
  public Integer mPointLimit;

  public Integer mPointBalance;

  /**
   * Parameters arrive in a different order from the field declarations, and many share a type,
   * such as nine MaterialButton parameters. A swapped argument therefore compiles and silently
   * binds the wrong view, so callers must keep this exact order.
   */
  public PointFragmentBinding(DataBindingComponent component, View view, TextView descriptionText,
      TextView footerText, TextView hintText, ConstraintLayout contentLayout, TextView labelOne,
      View dividerView, View shadowView, BlurView blurView, DisableTouchEventView touchBlocker,
      MaterialButton firstButton, MaterialButton fourButton, AppCompatButton applyButton,
      MaterialButton fiveButton, MaterialButton oneButton, MaterialButton secondButton,
      MaterialButton sixButton, MaterialButton submitButton, MaterialButton threeButton,
      ImageView closeIcon, ImageView iconOne, ImageView iconThree, RecyclerView itemList,
      TextView labelThree, TextView labelTwo, TextView pointsText, ConstraintLayout pointsLayout,
      ProgressBar progressBar, FrameLayout container, TextInputLayout inputLayout,
      TextInputEditText inputField, SwipeRefreshLayout refreshLayout, TabLayout tabLayout,
      ImageView iconTwo, TextView titleText, TextWatchableEditText searchField,
      BlurOverlayBinding header, MaterialButton twoButton, ViewPager2 pager,
      RecyclerView secondList, TextView subtitleText) {
    // 20 is the number of observable field slots reserved for a subclass's registrations.
    super((Object) component, view, 20);
    this.applyButton = applyButton;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.container = container;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.firstButton = firstButton;
    this.footerText = footerText;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.hintText = hintText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.fourButton = fourButton;
    this.itemList = itemList;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.fiveButton = fiveButton;
    this.blurView = blurView;
    this.oneButton = oneButton;
    this.touchBlocker = touchBlocker;
    this.pager = pager;
    this.pointsText = pointsText;
    this.titleText = titleText;
    this.secondButton = secondButton;
    this.secondList = secondList;
    this.sixButton = sixButton;
    this.tabLayout = tabLayout;
    this.submitButton = submitButton;
    this.shadowView = shadowView;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.subtitleText = subtitleText;
    this.pointsLayout = pointsLayout;
    this.searchField = searchField;
  }

  /**
   * Implemented by a subclass; the getters below only reflect what its setters store.
   */
  public abstract void setViewModel(PointViewModel viewModel);

  public abstract void setFragment(PointFragment fragment);

  public abstract void setPointLimit(Integer pointLimit);

  public abstract void setPointBalance(Integer pointBalance);

  public PointViewModel getViewModel() {
    return mViewModel;
  }

  public PointFragment getFragment() {
    return mFragment;
  }

  public Integer getPointLimit() {
    return mPointLimit;
  }

  public Integer getPointBalance() {
    return mPointBalance;
  }

  @NonNull
  public static PointFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. root may be null, and with attachToRoot
    // false root only supplies layout params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

    /**
     * Alias getters each return one of the fields above under another name. For example, getBtnSns
     * and oneButton are the same button, so a listener set through either lands on one view.
     */
    public MaterialButton getBtnSns() { return oneButton; }
    public MaterialButton getBtnHistory() { return twoButton; }
    public MaterialButton getBtnQrcode() { return threeButton; }
    public MaterialButton getBtnSerialCode() { return fourButton; }
    public MaterialButton getUseCamera() { return fiveButton; }
    public MaterialButton getBtnVote() { return sixButton; }
    /**
     * The numbering differs here: getBtnCancelSerialCode returns firstButton and getBtnCancelVote
     * returns secondButton, not oneButton or twoButton.
     */
    public MaterialButton getBtnCancelSerialCode() { return firstButton; }
    public MaterialButton getBtnCancelVote() { return secondButton; }
    public MaterialButton getBtnRegisterSerialCode() { return submitButton; }
    /**
     * getBackgroundButtonsLayout returns contentLayout, and getBackgroundBottomSheet returns
     * shadowView, which is a plain View.
     */
    public ConstraintLayout getBackgroundButtonsLayout() { return contentLayout; }
    public View getBackgroundBottomSheet() { return shadowView; }
    public FrameLayout getLayoutContainerPoint() { return container; }
    /**
     * The list order is swapped relative to the fields: the vote list is secondList and the event
     * history list is itemList.
     */
    public RecyclerView getVoteRecyclerView() { return secondList; }
    public RecyclerView getEventHistoryRecyclerView() { return itemList; }
    public SwipeRefreshLayout getSwipeRefresh() { return refreshLayout; }
    public BlurView getBlurPointLayout() { return blurView; }
    /**
     * The icons are not in name order: the connect icon maps to iconTwo and the serial-code icon
     * to iconThree.
     */
    public ImageView getCloseExpandHistory() { return iconOne; }
    public ImageView getCloseExpandConnect() { return iconTwo; }
    public ImageView getCloseExpandSerialCode() { return iconThree; }
}
