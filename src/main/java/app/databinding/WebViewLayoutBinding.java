/*
 * Binds a web-view screen to a WebViewViewModel by watching the model's url and progressVisible
 * observables. It shows the progress bar while progress is visible, passes the url to an included
 * error layout and toggles the web view. setViewModel and invalidateAll mark dirty bits and
 * request a rebind; executeBindings re-registers the two observables, reads them, writes only the
 * views whose bits are set, then runs the included binding. Observable changes come back through
 * onFieldChange, which sets their own bits.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel;
import com.zensavio.paradoxtribe.R;

public final class WebViewLayoutBinding extends WebViewBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Four views are mapped; the include_error_layout include sits in root view 0 and is stored at
    // index 3 as a nested binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_error_layout"},
        new int[] {3},
        new int[] {R.layout.include_error_layout});
  }
  /**
   * Bits: 0x1 url changed, 0x2 progressVisible changed, 0x4 view model set, 0x8 full invalidation;
   * the constructor's invalidateAll replaces the starting value of -1 with 0x8.
   */
  public long mDirtyFlags = -1L;
  public final ErrorLayoutBinding errorLayout;

  public WebViewLayoutBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the root once and returns views by index: 0 the FrameLayout root, 1 the
    // WebView, 2 the ProgressBar, 3 the error layout binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private WebViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ProgressBar) bindings[2]
      , (WebView) bindings[1]
      );
    // Tags used during mapping are cleared; setRootTag then ties the root view to this binding.
    this.progressBar.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.errorLayout = (ErrorLayoutBinding) bindings[3];
    // Registering the error layout as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.errorLayout);
    this.webView.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass, which also invalidates the error layout.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (79 == variableId) {
      setViewModel((WebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(WebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the url ObservableField and 1 the progressVisible ObservableBoolean,
        // matching the slots passed to updateRegistration; fieldId 0 means the whole value
        // changed.
        case 0 :
            return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelProgressVisible((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUrl(ObservableField<String> ViewModelUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressVisible(ObservableBoolean ViewModelProgressVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    WebViewViewModel viewModel = this.mViewModel;
    // Every source bit from 0x1 to 0x8 enters this branch; the url is re-read on each pass, and
    // updateRegistration swaps the watched field when the view model changed or drops it when the
    // model is null.
    long allFlags = dirtyFlags & 0xfL;
    ObservableBoolean viewModelProgressVisible = null;
    String viewModelUrl;
    boolean viewModelUrlIsNull;
    int progressBarVisibility;
    boolean progressVisible;

    if (allFlags != 0L) {
        ObservableField<String> viewModelUrlField;
        if (viewModel != null) {
            viewModelUrlField = viewModel.url;
        } else {
            viewModelUrlField = null;
        }
        updateRegistration(0, viewModelUrlField);
        if (viewModelUrlField != null) {
            viewModelUrl = viewModelUrlField.get();
        } else {
            viewModelUrl = null;
        }
        viewModelUrlIsNull = viewModelUrl == null;
        if (allFlags != 0L) {
            if (viewModelUrlIsNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // The progress value is re-read only for 0x2, 0x4 or 0x8; a url-only change skips it and
        // leaves progressVisible false for now.
        long progressFlags = dirtyFlags & 0xeL;
        if (progressFlags != 0L) {
            if (viewModel != null) {
                viewModelProgressVisible = viewModel.progressVisible;
            } else {
                viewModelProgressVisible = null;
            }
            updateRegistration(1, viewModelProgressVisible);
            if (viewModelProgressVisible != null) {
                progressVisible = viewModelProgressVisible.get();
            } else {
                progressVisible = false;
            }
            if (progressFlags != 0L) {
                if (progressVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // INVISIBLE keeps the progress bar's layout space, unlike GONE.
            progressBarVisibility = progressVisible ? View.VISIBLE : View.INVISIBLE;
        } else {
            progressVisible = false;
            progressBarVisibility = 0;
        }
    } else {
        viewModelUrl = null;
        progressVisible = false;
        progressBarVisibility = 0;
        viewModelUrlIsNull = false;
    }
    boolean showWebView;
    // Bit 0x80 means the url is null; progressVisible is read again here because a url-only pass
    // skipped the block above. For example, with flags 0x1 and the url turning null, this re-read
    // decides the web view visibility.
    if ((dirtyFlags & 0x80L) != 0L) {
        if (viewModel != null) {
            viewModelProgressVisible = viewModel.progressVisible;
        }
        updateRegistration(1, viewModelProgressVisible);
        if (viewModelProgressVisible != null) {
            progressVisible = viewModelProgressVisible.get();
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            if (progressVisible) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        showWebView = !progressVisible;
    } else {
        showWebView = false;
    }
    long webViewFlags = dirtyFlags & 0xfL;
    int webViewVisibility;
    if (webViewFlags != 0L) {
        // the web view is shown only while the url is null and no progress is visible
        if (!viewModelUrlIsNull) {
            showWebView = false;
        }
        if (webViewFlags != 0L) {
            dirtyFlags |= showWebView ? 0x200L : 0x100L;
        }
        webViewVisibility = showWebView ? View.VISIBLE : View.INVISIBLE;
    } else {
        webViewVisibility = 0;
    }

    if ((dirtyFlags & 0xeL) != 0L) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
    // The error layout gets the url on url, view model or invalidate changes, but not on a
    // progress-only change.
    if ((dirtyFlags & 0xdL) != 0L) {
        this.errorLayout.setErrorMessage(viewModelUrl);
    }
    if ((dirtyFlags & 0xfL) != 0L) {
        this.webView.setVisibility(webViewVisibility);
    }
    // Executing the included binding in this pass applies the error message now rather than on a
    // later rebind of its own.
    ViewDataBinding.executeBindingsOn(errorLayout);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The error layout shares the lifecycle owner so anything it observes follows the same owner.
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }
}
