/*
 * Base class for the nickname selection screen binding. It holds the submit button, progress bar,
 * nickname input and three text views, keeps the SelectNickNameViewModel for a subclass to bind,
 * and reports four observed fields to the base class. inflate builds the binding from the
 * fragment_select_nick_name layout using the default binding component.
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

import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SelectNickNameBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public SelectNickNameViewModel mViewModel;

    /**
     * Returns whatever mViewModel currently holds, which is null until something assigns it.
     */
    public SelectNickNameViewModel getViewModel() {
      return mViewModel;
    }
    public final MaterialButton submitButton;
    public final ProgressBar progressBar;
    public final TextInputEditText nickNameInput;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView helperText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SelectNickNameBinding(DataBindingComponent bindingComponent, View root
        , MaterialButton submitButton
        , ProgressBar progressBar
        , TextInputEditText nickNameInput
        , TextView titleText
        , TextView subtitleText
        , TextView helperText
    ) {
            super((Object) bindingComponent, root, 4);
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.nickNameInput = nickNameInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helperText = helperText;
    }

    public abstract void setViewModel(SelectNickNameViewModel ViewModel);

    @NonNull
    public static SelectNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. root may be null when
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_nick_name, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * A second name for submitButton that returns the same view.
     */
    public MaterialButton getBtnRegister() { return submitButton; }
}
