/*
 * Holds the views of a password-change screen as public final fields and leaves binding the
 * AuthPasswordViewModel to a subclass through the abstract setter. The three getters hand back the
 * same input and button objects that the fields already expose, under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AuthPasswordBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputEditText newPasswordInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputEditText currentPasswordInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextInputEditText confirmPasswordInput;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public AuthPasswordViewModel passwordViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public AuthPasswordBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton submitButton, ProgressBar progressBar, TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput, TextInputEditText currentPasswordInput, TextView titleText, TextView errorText, TextView helperText) {
        // The 5 reserves that many observable slots for updateRegistration calls; the constructor
        // does no view lookup of its own and only stores the views it is handed.
        super((Object) _bindingComponent, _root, 5);
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.titleText = titleText;
        this.errorText = errorText;
        this.helperText = helperText;
    }

    public abstract void setPasswordViewModel(@Nullable AuthPasswordViewModel PasswordViewModel);

    /**
     * Each getter returns the very field object, so using the getter or the field reaches the same
     * view.
     */
    public TextInputEditText getPasswordTextNewInput() { return newPasswordInput; }
    public TextInputEditText getPasswordTextReInput() { return confirmPasswordInput; }
    public MaterialButton getBtnChange() { return submitButton; }
}
