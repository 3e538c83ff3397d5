/*
 * Declares the abstract data-binding class for the email confirmation layout. It holds final
 * references to the layout's two buttons, code input, progress bar and three text views, plus the
 * view model variable that a concrete subclass fills through setViewModel. inflate builds an
 * instance from the fragment_email_change_confirm layout with the library's default binding
 * component. The get/set methods at the end are alternate names over the same fields.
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

public abstract class AuthEmailActionBinding extends ViewDataBinding {
    public final MaterialButton sendButton;
    public final MaterialButton cancelButton;
    public final TextInputEditText codeInput;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView footerText;
    public AuthEmailViewModel viewModel;

    public AuthEmailActionBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button, MaterialButton button1, TextInputEditText editText, ProgressBar progressBar, TextView textView, TextView textView1, TextView textView2) {
        // The 2 reserves two observable slots in the base class for fields the concrete subclass
        // registers while binding.
        super((Object) _bindingComponent, _root, 2
        );
        this.sendButton = button;
        this.cancelButton = button1;
        this.codeInput = editText;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.descriptionText = textView1;
        this.footerText = textView2;
    }

    /**
     * setVm forwards here, so both names reach the same subclass implementation.
     */
    public abstract void setViewModel(AuthEmailViewModel authEmailViewModel);

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public static AuthEmailActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal returns the binding tied to this layout; with attachToRoot false, root
        // may be null and the inflated view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_change_confirm, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * getBtnConfirm returns sendButton and getBtnReSend returns cancelButton, so callers using
     * either name get the same view objects as the public fields.
     */
    public MaterialButton getBtnConfirm() { return sendButton; }
    public MaterialButton getBtnReSend() { return cancelButton; }
    public AuthEmailViewModel getVm() { return viewModel; }
    public void setVm(AuthEmailViewModel vm) { setViewModel(vm); }
}
