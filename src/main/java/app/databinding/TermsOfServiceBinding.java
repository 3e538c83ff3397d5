/*
 * Declares the views of the terms-of-service screen together with the view model and an agreed
 * flag that they bind to. Both setters are abstract, so a subclass stores mViewModel and mAgreed
 * and defines what storing them means. The getters just read those fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.login.TermsOfServiceViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class TermsOfServiceBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	@androidx.annotation.NonNull
	public final MaterialButton agreeButton;

	@androidx.annotation.NonNull
	public final MaterialCheckBox agreeCheckBox;

	@androidx.annotation.NonNull
	public final ProgressBar loadingBar;

	@androidx.annotation.NonNull
	public final TextView messageText;

	@androidx.annotation.NonNull
	public final WebView termsWebView;

	/**
	 * Null until the subclass's setViewModel stores a model.
	 */
	public TermsOfServiceViewModel mViewModel;


	public TermsOfServiceViewModel getViewModel() {

	  return mViewModel;

	}

	/**
	 * A plain field that is false until setAgreed stores a value; getAgreed returns it with no
	 * observable notification.
	 */
	public boolean mAgreed;

	public boolean getAgreed() {
		return mAgreed;
	}

	static {
		DEFAULT_VALUE = 0;
	}

	public TermsOfServiceBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton agreeButton, MaterialCheckBox agreeCheckBox, ProgressBar loadingBar, TextView messageText, WebView termsWebView) {
		// Reserves three observable-field slots for listeners that a subclass may register.
		super((Object) _bindingComponent, _root, 3);
		this.agreeButton = agreeButton;
		this.agreeCheckBox = agreeCheckBox;
		this.loadingBar = loadingBar;
		this.messageText = messageText;
		this.termsWebView = termsWebView;
	}
	
		public abstract void setViewModel(@androidx.annotation.Nullable TermsOfServiceViewModel ViewModel);
	
		/**
		 * Abstract like setViewModel; the concrete binding defines how the flag is stored and
		 * bound.
		 */
		public abstract void setAgreed(boolean Agreed);
	
}
