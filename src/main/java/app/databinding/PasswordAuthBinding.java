/*
 * Abstract binding for a password form. It keeps the submit button, progress bar, two password
 * inputs and two texts as final fields, plus the AuthPasswordViewModel, and leaves setViewModel to
 * a subclass. The getters and setVm give these views and the model alternate names, and setVm goes
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PasswordAuthBinding extends ViewDataBinding {
    public final TextInputEditText newPasswordInput;
    public final MaterialButton submitButton;
    public final TextView titleText;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final TextInputEditText reenterPasswordInput;
    public AuthPasswordViewModel viewModel;
    public static final int defaultId = 0;

    public abstract void setViewModel(AuthPasswordViewModel authPasswordViewModel);

    public PasswordAuthBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ProgressBar progressBar2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextView textView, TextView textView2) {
        // 4 is the count of local observable fields a subclass may register for onFieldChange.
        super((Object) dataBindingComponent, view, 4);
        this.submitButton = materialButton;
        this.progressBar = progressBar2;
        // The first input argument becomes newPasswordInput, which getPasswordTextInput returns;
        // the second becomes reenterPasswordInput.
        this.newPasswordInput = textInputEditText;
        this.reenterPasswordInput = textInputEditText2;
        this.titleText = textView;
        this.messageText = textView2;
    }

    public TextInputEditText getPasswordTextInput() { return newPasswordInput; }
    public TextInputEditText getPasswordTextReInput() { return reenterPasswordInput; }
    public MaterialButton getBtnRegister() { return submitButton; }
    /**
     * Returns the viewModel field as it stands, null until something assigns it.
     */
    public AuthPasswordViewModel getVm() { return viewModel; }
    public void setVm(AuthPasswordViewModel vm) { setViewModel(vm); }
}
