/*
 * Holds a ViewPager and the LinearLayout around it for a pager layout. The views come in through
 * the constructor and are kept as final fields; the binding watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    public final ViewPager pager;

    public final LinearLayout container;

    public PagerLayoutBinding(DataBindingComponent _bindingComponent, View _root
            , ViewPager pager
            , LinearLayout container
    ) {
        // The 0 passed to the base class means no observable fields are tracked here.
        super((Object) _bindingComponent, _root, 0);
        this.pager = pager;
        this.container = container;
    }

}
