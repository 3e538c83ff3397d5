/*
 * Abstract binding for a settings screen with a title and four ConstraintLayout sections, driven
 * by a settings view model through the abstract setViewModel. The constructor stores the views and
 * reserves one observed local field, unlike the other abstract bindings in this package, which
 * reserve none.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.setting.SnsSettingViewModel;

public abstract class SnsSettingBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout middleLayout;
    public final TextView titleView;
    public final ConstraintLayout topLayout;
    public SnsSettingViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SnsSettingBinding(View _root, TextView titleView, ConstraintLayout bottomLayout, ConstraintLayout footerLayout, ConstraintLayout middleLayout, ConstraintLayout topLayout, DataBindingComponent _bindingComponent) {
        // The 1 is the number of observable slots that a concrete binding can fill through
        // updateRegistration.
        super((Object) _bindingComponent, _root, 1);
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.middleLayout = middleLayout;
        this.titleView = titleView;
        this.topLayout = topLayout;
    }
    public abstract void setViewModel(SnsSettingViewModel viewModel);
}
