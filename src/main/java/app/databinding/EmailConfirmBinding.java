/*
 * Holds the views of an email confirmation screen and a slot for the EmailConfirmViewModel bound
 * to them, while a concrete subclass supplies setViewModel and the binding logic. The constructor
 * only stores the views it is given, so callers must pass them in the parameter order, which
 * differs from the field order; several are TextViews, so swapping two of them compiles but binds
 * the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.login.EmailConfirmViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * EmailConfirmViewModel 을 바인딩하는 DataBinding 클래스
 */
public abstract class EmailConfirmBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton confirmButton;
    public final MaterialButton resendButton;
    public final TextInputEditText emailInput;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final TextView timerText;
    public final TextView titleText;
    public final TextView hintText;

    public EmailConfirmViewModel viewModel;

    public EmailConfirmBinding(
        DataBindingComponent bindingComponent,
        View root,
        MaterialButton backButton,
        MaterialButton confirmButton,
        MaterialButton resendButton,
        TextInputEditText emailInput,
        ProgressBar progressBar,
        TextView titleText,
        TextView messageText,
        TextView hintText,
        TextView timerText
    ) {
        // The 2 tells ViewDataBinding how many observable local fields this layout tracks for
        // change callbacks.
        super((Object) bindingComponent, root, 2);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.resendButton = resendButton;
        this.emailInput = emailInput;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.timerText = timerText;
    }

    public static final int DEFAULT_STATE = 0;

    public abstract void setViewModel(EmailConfirmViewModel model);

    /**
     * The three getters give the back, confirm and resend buttons under these names;
     * getBtnChangeEmail returns backButton.
     */
    public MaterialButton getBtnChangeEmail() { return backButton; }
    public MaterialButton getBtnConfirm() { return confirmButton; }
    public MaterialButton getBtnReSend() { return resendButton; }
}
