/*
 * Abstract binding for layout fragment_block. It keeps two buttons, a blur view and four text
 * views, and declares setters for a BlockFragment and a ReportViewModel that a concrete binding
 * must implement. inflate resolves the concrete binding through the data binding library's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.viewmodel.ReportViewModel;
import com.zensavio.paradoxtribe.R;
import app.ui.support.BlockFragment;

public abstract class ReportItemBinding extends ViewDataBinding {

    public static final int sLayoutIndex = 0;

    public final Button avatarView;
    public final BlurView blurView;
    public final TextView countText;
    public final TextView dateText;
    public final TextView descText;
    public final Button iconView;
    public final TextView titleText;
    /**
     * This class neither assigns nor reads these variables.
     */
    public BlockFragment mReportItem;
    public ReportViewModel mViewModel;

    public ReportItemBinding(DataBindingComponent _bindingComponent, View _root,
            Button iconView, BlurView blurView, TextView titleText, TextView dateText,
            TextView descText, TextView countText, Button avatarView) {
        // Reserves one local observable slot for the subclass.
        super((Object) _bindingComponent, _root, 1);
        this.iconView = iconView;
        this.blurView = blurView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.descText = descText;
        this.countText = countText;
        this.avatarView = avatarView;
    }

    public abstract void setReportItem(BlockFragment reportItem);

    public abstract void setViewModel(ReportViewModel viewModel);

    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // As with LayoutInflater, a non-null root with attachToRoot false supplies only layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_block, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
