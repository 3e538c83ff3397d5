/*
 * Typed handle for a mission screen that holds a tab strip and a ViewPager2, with a bindable view
 * model. The static inflate builds it from the mission layout with the default binding component.
 * getViewModel returns whatever was last stored in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MissionTabsBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * No abstract setter is declared for this field; the subclass writes it directly from
   * setVariable.
   */
  @Bindable
  public MissionViewModel mViewModel;

  public MissionTabsBinding(DataBindingComponent _bindingComponent, View _root,
      TabLayout tabLayout, ViewPager2 pager) {
    // No observed local fields, so no observable change can mark this binding dirty.
    super((Object) _bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  public MissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MissionTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mission, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
