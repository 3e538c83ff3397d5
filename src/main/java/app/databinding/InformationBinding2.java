/*
 * Declares the abstract binding for the information-detail layout, holding its progress bar, list
 * and empty-text view plus a view-model reference whose setter is left to subclasses. inflate
 * builds that layout through the data binding library's default component and returns the binding
 * the library creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel;
import com.zensavio.paradoxtribe.R;

public abstract class InformationBinding2 extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;
    public InformationViewModel mViewModel;
    public InformationBinding2(DataBindingComponent _bindingComponent, View _root, ProgressBar loadingBar, RecyclerView list, TextView emptyText) {
        // The 2 reserves two slots for observables a concrete binding may register so that their
        // changes trigger a rebind.
        super((Object) _bindingComponent, _root, 2);
        this.loadingBar = loadingBar;
        this.list = list;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable InformationViewModel viewModel);

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

  public InformationViewModel getViewModel() {
    // Returns the public field as it stands, so the result is null until something assigns
    // mViewModel.
    return mViewModel;
  }

    @NonNull
    public static InformationBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The result is whichever binding class the library maps to fragment_information_detail,
        // typed as InformationBinding2.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information_detail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
