/*
 * Abstract binding for the fragment_privacy_policy layout that exposes its progress bar and web
 * view and the WebViewViewModel a concrete subclass receives; inflate builds one from that layout
 * through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel;
import com.zensavio.paradoxtribe.R;

public abstract class WebViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public WebViewViewModel mViewModel;

  public WebViewViewModel getViewModel() {
    return mViewModel;
  }
  public final ProgressBar progressBar;
  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public WebViewBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, WebView webView) {
    // Two observed-field slots let a subclass watch two observables of the view model at once.
    super((Object) _bindingComponent, _root, 2);
    this.progressBar = progressBar;
    this.webView = webView;
  }
  public abstract void setViewModel(WebViewViewModel viewModel);

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is whatever binding the data-binding mapper creates for
    // R.layout.fragment_privacy_policy; with attachToRoot true the inflated view is also added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
