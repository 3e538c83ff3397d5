/*
 * Declares the abstract binding for the email change layout, exposing its send button, email input
 * and input layout, progress bar and message text, plus the view model that AuthEmailBindingImpl
 * applies to them. inflate creates the binding from fragment_email_change through the default
 * binding component, and getVm and setVm are aliases over viewModel and setViewModel.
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

public abstract class AuthEmailBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final MaterialButton sendButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public AuthEmailViewModel viewModel;
    public final ProgressBar progressBar;
    public final TextView messageText;

    /**
     * The parameter order differs from the field order, so callers must pass view, progress bar,
     * text view, component, button, edit text and input layout in exactly this sequence.
     */
    public AuthEmailBinding(View view, ProgressBar progressBar, TextView textView, DataBindingComponent component, MaterialButton button, TextInputEditText editText, TextInputLayout textInputLayout) {
        // There are two observable slots. The Impl registers viewModel.isCodeSent in slot 0
        // and viewModel.isLoading in slot 1.
        super((Object) component, view, 2);
        this.sendButton = button;
        this.emailInput = editText;
        this.emailLayout = textInputLayout;
        this.progressBar = progressBar;
        this.messageText = textView;
    }

    /**
     * In AuthEmailBindingImpl this stores the model, sets dirty bit 0x4 and requests a rebind.
     */
    public abstract void setViewModel(AuthEmailViewModel authEmailViewModel);

    @NonNull
    public static AuthEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_change, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public AuthEmailViewModel getVm() { return viewModel; }
    public void setVm(AuthEmailViewModel vm) { setViewModel(vm); }
}
