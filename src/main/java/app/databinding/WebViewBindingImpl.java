/*
 * Concrete binding that drives a progress bar's visibility, a web view's visibility and an
 * included error layout's message from two observables on a web view model. Changes arrive as
 * dirty bits: onFieldChange sets 0x1 for a url change or 0x2 for a progress change, setViewModel
 * sets 0x4 and invalidateAll sets 0x8. executeBindings reads the bits, re-registers the
 * observables, derives each visibility and updates only the affected views. It then runs the error
 * layout's own bindings.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel;
import com.zensavio.paradoxtribe.R;

public final class WebViewBindingImpl extends ErrorWebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four binding slots. The root in slot 0 holds the included error layout, whose
        // binding takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"include_error_layout"},
                new int[] {3},
                new int[] {R.layout.include_error_layout});
    }
    public final ErrorLayoutBinding mboundView3;

    public WebViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills four slots: the root frame, the web view,
        // the progress bar and the error layout binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[2]
            , (WebView) bindings[1]
            );
        this.progressBar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ErrorLayoutBinding) bindings[3];
        // Registering the error binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView3);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests (0xf, 0xe and 0xd), so a
                // full invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 79 is accepted; any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (79 == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new view model refreshes the progress bar, the
            // error message and the web view together and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the url observable and 1 is the progress observable, matching
                // the slots that executeBindings passes to updateRegistration.
                return markInterfaceUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return markInterfaceProgressVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean markInterfaceUrl(ObservableField<String> interfaceUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is in 0xf and 0xd but not in 0xe, so a url change refreshes the
                        // error message and the web view but leaves the progress bar alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: return false;
        }
    }
    private boolean markInterfaceProgressVisible(ObservableBoolean interfaceProgressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is in 0xf and 0xe but not in 0xd, so a progress change refreshes the
                        // progress bar and the web view but not the error message.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelProgressVisible = null;
        String viewModelUrlGet = null;
        boolean viewModelUrlIsNull = false;
        boolean viewModelProgressVisibleGet = false;
        int progressBarVisibility = 0;
        boolean webViewVisible = false;
        int webViewVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<String> viewModelUrl = null;
            if (viewModel != null) {
                viewModelUrl = viewModel.url;
            }
            // Registering slot 0 again drops the old observable if the view model or its url field
            // was replaced; registering null stops observing.
            updateRegistration(0, viewModelUrl);

            if (viewModelUrl != null) {
                viewModelUrlGet = viewModelUrl.get();
            }
            viewModelUrlIsNull = viewModelUrlGet == null;
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x80 and 0x40 exist only in this local copy and record whether the url is null,
                // which decides whether the later block reads progress for the web view.
                if (viewModelUrlIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelProgressVisible = viewModel.progressVisible;
                }
                updateRegistration(1, viewModelProgressVisible);

                if (viewModelProgressVisible != null) {
                    viewModelProgressVisibleGet = viewModelProgressVisible.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelProgressVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // INVISIBLE rather than GONE keeps the bar's layout space. A null view model also
                // yields INVISIBLE.
                progressBarVisibility = viewModelProgressVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // With a null url this block reads the progress flag even when 0xe is clear, as after a
        // url-only change, because the web view's visibility depends on it.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelProgressVisible = viewModel.progressVisible;
            }
            updateRegistration(1, viewModelProgressVisible);

            if (viewModelProgressVisible != null) {
                viewModelProgressVisibleGet = viewModelProgressVisible.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelProgressVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            webViewVisible = !viewModelProgressVisibleGet;
        }

        // the web view is shown only while url is null and no progress is visible
        if ((dirtyFlags & 0xfL) != 0) {
            // Trace after setViewModel with a null url and progress false: the flags go from 0x4
            // to 0x94, the 0x80 block sets webViewVisible true, this check keeps it, and the view
            // becomes VISIBLE. A non-null url skips that block and lands here as false.
            if (!viewModelUrlIsNull) {
                webViewVisible = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= webViewVisible ? 0x200L : 0x100L;
            }
            webViewVisibility = webViewVisible ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The error layout receives the url string itself, which is null whenever the view
            // model or its url is missing.
            this.mboundView3.setErrorMessage(viewModelUrlGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.webView.setVisibility(webViewVisibility);
        }
        // The error binding runs only after its message has been set above.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
