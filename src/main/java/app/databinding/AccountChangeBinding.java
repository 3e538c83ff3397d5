/*
 * Declares the view references of the account-change screen and the view model they bind to, and
 * leaves setViewModel abstract for a concrete subclass. The getBtn…, getUserDeleteView, getVm and
 * setVm methods return or set the same objects as the public fields and getViewModel/setViewModel,
 * so code using either set of names sees one shared state.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.setting.AccountChangeViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AccountChangeBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	@androidx.annotation.NonNull
	public final MaterialButton primaryButton;

	@androidx.annotation.NonNull
	public final MaterialButton secondaryButton;

	@androidx.annotation.NonNull
	public final MaterialButton tertiaryButton;

	@androidx.annotation.NonNull
	public final ProgressBar loadingBar;

	@androidx.annotation.NonNull
	public final TextView idText;

	@androidx.annotation.NonNull
	public final TextView nicknameText;

	@androidx.annotation.NonNull
	public final TextView emailText;

	@androidx.annotation.NonNull
	public final TextView passwordText;

	@androidx.annotation.NonNull
	public final TextView phoneText;

	@androidx.annotation.NonNull
	public final ConstraintLayout containerLayout;

	/**
	 * Holds whatever the subclass's setViewModel stores; getViewModel and getVm both read it
	 * directly.
	 */
	public AccountChangeViewModel mViewModel;

	public AccountChangeViewModel getViewModel() {
	  return mViewModel;
	}

	static {
		DEFAULT_VALUE = 0;
	}

	public AccountChangeBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, ProgressBar loadingBar, TextView idText, TextView nicknameText, TextView emailText, TextView passwordText, TextView phoneText, ConstraintLayout containerLayout) {
		// The 7 tells ViewDataBinding how many observable-field slots to reserve for listeners
		// that this binding may register.
		super((Object) _bindingComponent, _root, 7);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.tertiaryButton = tertiaryButton;
		this.loadingBar = loadingBar;
		this.idText = idText;
		this.nicknameText = nicknameText;
		this.emailText = emailText;
		this.passwordText = passwordText;
		this.phoneText = phoneText;
		this.containerLayout = containerLayout;
	}
	
		/**
		 * Abstract here; only the concrete binding defines what storing a new model does.
		 */
		public abstract void setViewModel(@androidx.annotation.Nullable AccountChangeViewModel ViewModel);
	

    /**
     * These accessors return the same objects as the public fields, under other names.
     */
    public MaterialButton getBtnChangeEmail() { return primaryButton; }
    public MaterialButton getBtnChangePassword() { return secondaryButton; }
    public MaterialButton getBtnConnectWithEmail() { return tertiaryButton; }
    public ConstraintLayout getUserDeleteView() { return containerLayout; }
    public AccountChangeViewModel getVm() { return mViewModel; }
    /**
     * Goes through setViewModel rather than writing mViewModel, so whatever the subclass does on a
     * new model also happens on this path.
     */
    public void setVm(AccountChangeViewModel vm) { setViewModel(vm); }
}
