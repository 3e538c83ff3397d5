/*
 * Abstract binding for an email registration form with email, password and confirm inputs, a
 * submit button, a progress bar and three text views. It carries one view model, set through an
 * abstract setter and read through getViewModel. inflate builds it from the register-with-email
 * fragment layout.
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

import com.zensavio.dope_f.ui.viewmodel.login.RegisterWithEmailViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterEmailBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  /**
   * getViewModel reads this field directly, so it returns null until something stores a view model
   * here.
   */
  public RegisterWithEmailViewModel mViewModel;

  public RegisterWithEmailViewModel getViewModel() {
    return mViewModel;
  }

  public final MaterialButton submitButton;

  public final TextInputLayout emailLayout;

  public final TextInputEditText confirmInput;

  public final ProgressBar progressBar;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final TextView errorView;

  public final TextView hintView;

  public final TextView titleView;

  static {
    DEFAULT_ID = 0;
  }

  public RegisterEmailBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton submitButton, TextInputLayout emailLayout, TextInputEditText confirmInput,
      ProgressBar progressBar, TextInputEditText emailInput, TextInputEditText passwordInput,
      TextView errorView, TextView hintView, TextView titleView) {
    // Reserves six observable field slots in the base binding, then keeps each view as a final
    // field.
    super((Object) bindingComponent, root, 6);
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.confirmInput = confirmInput;
    this.progressBar = progressBar;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.errorView = errorView;
    this.hintView = hintView;
    this.titleView = titleView;
  }

  /**
   * Abstract, so the concrete subclass decides how the view model is stored and whether a rebind
   * is requested.
   */
  public abstract void setViewModel(RegisterWithEmailViewModel viewModel);

  @NonNull
  public static RegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the app-wide default binding component and returns the binding created for
    // that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_with_email, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

    /**
     * These aliases return the fields in their bodies: getPasswordTextReInput returns
     * confirmInput, getEmailInputLayout returns emailLayout and getBtnRegister returns
     * submitButton.
     */
    public TextInputEditText getEmailTextInput() { return emailInput; }
    public TextInputLayout getEmailInputLayout() { return emailLayout; }
    public TextInputEditText getPasswordTextInput() { return passwordInput; }
    public TextInputEditText getPasswordTextReInput() { return confirmInput; }
    public MaterialButton getBtnRegister() { return submitButton; }
}
