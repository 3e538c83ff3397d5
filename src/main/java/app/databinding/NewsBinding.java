/*
 * Abstract binding for a screen with a TabLayout above a ViewPager2, plus a field for a news view
 * model. The constructor registers no observed fields and stores the two views. viewModel is a
 * plain public field with no setter here, so assigning it requests no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class NewsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TabLayout tabLayout;
    public NewsViewModel viewModel;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public NewsBinding(DataBindingComponent _bindingComponent, View _root, TabLayout tabLayout, ViewPager2 viewPager) {
        super((Object) _bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
