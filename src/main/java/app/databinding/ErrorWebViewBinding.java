/*
 * Abstract binding that holds a layout's progress bar and web view, plus the WebViewViewModel that
 * a concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel;

public abstract class ErrorWebViewBinding extends ViewDataBinding {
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

  public ErrorWebViewBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, WebView webView) {
    // Reserves two observed-field slots in the data-binding base class, so a subclass can watch up
    // to two observables of the view model at once.
    super((Object) _bindingComponent, _root, 2);
    this.progressBar = progressBar;
    this.webView = webView;
  }
  public abstract void setViewModel(WebViewViewModel viewModel);
}
