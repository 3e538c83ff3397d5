/*
 * Declares the binding for the email entry screen, holding its send button, email input and
 * layout, progress bar, message text and view model. inflate builds it from the
 * fragment_email_register layout. The getters and setVm are second names that return the same
 * fields or forward to setViewModel.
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

import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthEmailBinding3 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;
    /**
     * Read by getViewModel and getVm; AuthEmailBindingImpl2 assigns it inside setViewModel just
     * before it marks the rebind.
     */
    public AuthEmailViewModel mViewModel;

    public AuthEmailViewModel getViewModel() {
      return mViewModel;
    }

    static {
        NONE = 0;
    }

    public AuthEmailBinding3(View _root, ProgressBar progressBar, TextView messageText
        , DataBindingComponent _bindingComponent, MaterialButton sendButton, TextInputEditText emailInput
        , TextInputLayout emailLayout
        ) {
        // The 3 reserves three observable slots, matching registrations 0, 1 and 2 that
        // AuthEmailBindingImpl2 makes for isEmailValid, emailTextError and isLoading.
        super((Object) _bindingComponent, _root, 3);
        this.sendButton = sendButton;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
    public abstract void setViewModel(AuthEmailViewModel viewModel);

    @NonNull
    public static AuthEmailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_register, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public TextInputEditText getEmailTextInput() { return emailInput; }
    public TextInputLayout getEmailInputLayout() { return emailLayout; }
    public AuthEmailViewModel getVm() { return mViewModel; }
    /**
     * Forwards to setViewModel so the view-model dirty bit is set and a rebind is requested;
     * writing mViewModel directly would leave the views on the old model.
     */
    public void setVm(AuthEmailViewModel vm) { setViewModel(vm); }
}
