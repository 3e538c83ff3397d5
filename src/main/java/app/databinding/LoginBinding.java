/*
 * Abstract data binding for the login screen. It holds every view of the screen as a final field,
 * plus two bindable variables: a content height and a login view model. A concrete subclass
 * implements the two setters that push these values into the views, while the getters only read
 * back the stored fields. A caller gets an instance through inflate and hands data in through the
 * setters. The constructor fixes which view lands in which field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Views and variables of fragment_login; LoginBindingImpl binds them. */
public abstract class LoginBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor from the view the subclass
     * passes, so it refers to the inflated layout's own view.
     */
    @NonNull
    public final BlurView blurViewAgree;
    @NonNull
    public final MaterialButton btnAgreeTermOfService;
    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final MaterialButton btnMakeAccount;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final TextInputEditText emailTextInput;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final LinearLayout layoutFaq;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextInputEditText passwordTextInput;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final TextView phoneNumberText;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView textForgetPassword;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView titleText;

    /**
     * Stays null unless something assigns it, and getContentHeight returns it as is, with no
     * default.
     */
    @Nullable
    public Integer mContentHeight;
    /**
     * Public, so any code can assign it directly without going through setViewModel.
     */
    @Nullable
    public LoginViewModel mViewModel;

    /**
     * Arguments must arrive in the declared order. Many share the TextView or MaterialButton type,
     * so a swap still compiles but binds the wrong view.
     */
    public LoginBinding(DataBindingComponent bindingComponent, View root, BlurView blurViewAgree,
            MaterialButton btnAgreeTermOfService, MaterialButton btnLogin, MaterialButton btnMakeAccount,
            TextInputLayout emailInputLayout, TextInputEditText emailTextInput, ImageView helpIcon,
            LinearLayout layoutFaq, ProgressBar progressBar, TextInputEditText passwordTextInput,
            TextView termsText, TextView phoneNumberText, TextView text1, TextView textForgetPassword,
            TextView subtitleText, TextView footerText, TextView helpText, TextView titleText) {
        // Four observed fields of the view model: isLoading, isEmailValid, isPasswordValid, errorMessage.
        super((Object) bindingComponent, root, 4);
        this.blurViewAgree = blurViewAgree;
        this.btnAgreeTermOfService = btnAgreeTermOfService;
        this.btnLogin = btnLogin;
        this.btnMakeAccount = btnMakeAccount;
        this.emailInputLayout = emailInputLayout;
        this.emailTextInput = emailTextInput;
        this.helpIcon = helpIcon;
        this.layoutFaq = layoutFaq;
        this.progressBar = progressBar;
        this.passwordTextInput = passwordTextInput;
        this.termsText = termsText;
        this.phoneNumberText = phoneNumberText;
        this.text1 = text1;
        this.textForgetPassword = textForgetPassword;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.helpText = helpText;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the subclass decides how a height reaches the views; null is allowed.
     */
    public abstract void setContentHeight(@Nullable Integer contentHeight);

    @Nullable
    public Integer getContentHeight() {
        return mContentHeight;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the binding DataBindingUtil maps to fragment_login, typed as LoginBinding. With
        // attachToRoot true, the layout is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
