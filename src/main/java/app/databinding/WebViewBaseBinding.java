package app.databinding;

import android.view.View;

/**
 * Holds a layout's progress bar and WebView as final references plus a slot for its
 * WebViewViewModel, whose setter subclasses implement.
 */
public abstract class WebViewBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;

    public com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel mViewModel;

    /**
     * 0 equals View.VISIBLE.
     */
    public static final int DEFAULT_VISIBILITY;

    static {
        DEFAULT_VISIBILITY = 0;
    }

    public WebViewBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView webView
    ) {
        // Asks ViewDataBinding for two observed-field slots.
        super((Object) bindingComponent, root, 2);
        this.progressBar = progressBar;
        this.webView = webView;
    }
    public abstract void setViewModel(com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel viewModel);
}
