/*
 * Binds a terms-of-service screen to a view model and a boolean agreed variable. It sets the agree
 * button's label, enabled state and text color, the loading bar and web view visibility, and
 * passes the url value to an included error layout. The setters, onFieldChange and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * computes each value whose mask is touched, then applies them. The included error binding shares
 * invalidation, pending checks, the lifecycle owner and execution.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zensavio.dope_f.ui.viewmodel.login.TermsOfServiceViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class TermsOfServiceBinding2 extends TermsOfServiceBinding {

    /**************************************************
     * Declaration of variables
     **************************************************/
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the divider, checkbox layout and checkbox ids to slots 8 to 10 of the 11-slot bindings
     * array.
     */
    public static final SparseIntArray             viewIdMap;

    static {
        // The FrameLayout in slot 2 holds an include_error_layout whose binding fills slot 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(
                2, new String[]{"include_error_layout"},
                new int[]{ 7 },
                new int[]{ R.layout.include_error_layout}
        );

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divider, 8);
        viewIdMap.put(R.id.layout_check_box, 9);
        viewIdMap.put(R.id.check_box, 10);
    }

    /**
     * Bits: 0x1 isAgreed (id 0), 0x2 url (id 1), 0x4 progressVisible (id 2), 0x8 setAgreed, 0x10
     * setViewModel, 0x20 invalidateAll. The -1 start is replaced by 32 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ErrorLayoutBinding errorLayoutBinding;
    public final TextView labelText;

    public TermsOfServiceBinding2(View view, DataBindingComponent component) {
        // Maps the views once and hands them to the private constructor
        this(component, view, mapBindings(component, view, 11, includedLayouts, viewIdMap));
    }

    private TermsOfServiceBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                (MaterialButton) bindings[6],
                (MaterialCheckBox) bindings[10],
                (ProgressBar) bindings[4],
                (TextView) bindings[1],
                (WebView) bindings[3]
        );

        final View             divider    = (View) bindings[8];
        final RelativeLayout   layoutBox  = (RelativeLayout) bindings[9];

        // Clears the tags the layout set for binding, once mapBindings has used them to fill the
        // slots.
        agreeButton.setTag(null);
        loadingBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout)      bindings[2]).setTag(null);

        ErrorLayoutBinding errorBinding = (ErrorLayoutBinding) bindings[7];
        this.errorLayoutBinding = errorBinding;

        setContainedBinding(errorBinding);
        this.labelText = (TextView) bindings[5];
        labelText.setTag(null);
        messageText.setTag(null);
        termsWebView.setTag(null);
        setRootTag(view);
        // Runs after every final field is assigned, because it requests the first rebind.
        invalidateAll();
    }

    /**************************************************
     * Setting the variable and request new binding.
     **************************************************/
    @Override
    public final void setAgreed(boolean value) {
        // Bit 0x8 feeds only the button label (mask 40). The enabled state comes from the view
        // model's isAgreed, not from this variable.
        this.mAgreed = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(TermsOfServiceViewModel value) {
        // Bit 0x10 is in every compute mask except the label mask 40, so a new view model rereads
        // isAgreed, url and progressVisible.
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change during this pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean agreed            = this.mAgreed;
        TermsOfServiceViewModel viewModel = this.mViewModel;
        TermsOfServiceViewModel model     = viewModel;

        // 1. Button Text Logic
        long phase1Flags = dirtyFlags & 40L;
        String buttonText = null;

        // 40 is 0x20 and 0x8. Example: agreed true gives label_agree, false gives label_next.
        if (phase1Flags != 0L) {
            if (phase1Flags != 0L) {
                long mask = agreed ? 128L : 64L;
                dirtyFlags |= mask;
            }

            int resId = agreed ? R.string.label_agree :  R.string.label_next;
            Resources res = agreeButton.getResources();
            buttonText = res.getString(resId);
        }

        // 2. isAgreed ObservableBoolean Logic
        boolean dataIsAgreed = false;
        // 55 is every input bit except 0x8. Bit 524288 records that isAgreed read true.
        long phase2Flags = dirtyFlags & 55L;
        ObservableBoolean modelIsAgreed = null;

        if (phase2Flags != 0L) {
            if (model != null) {
                modelIsAgreed = model.isAgreed;
            }
            // A null view model registers null under id 0, dropping any earlier listener, and
            // dataIsAgreed stays false.
            updateRegistration(0, modelIsAgreed);

            if (modelIsAgreed != null) {
                dataIsAgreed = modelIsAgreed.get();
            }

            if (phase2Flags != 0L) {
                long mask = dataIsAgreed ? 524288L : 262144L;
                dirtyFlags |= mask;
            }
        }

        // 3. ObservableField Logic
        long phase3Flags = dirtyFlags & 54L;
        boolean isUrlBlank = false;
        String textUrl = null;
        ObservableField<String> modelUrl = null;

        if (phase3Flags != 0L) {
            if (model != null) {
                modelUrl = model.url;
            }
            updateRegistration(1, modelUrl);

            if (modelUrl != null) {
                textUrl = modelUrl.get();
            }
            // True only when url holds null or no field exists. Bit 131072 records that case.
            isUrlBlank = textUrl == null;

            if (phase3Flags != 0L) {
                long mask = isUrlBlank ? 131072L : 65536L;
                dirtyFlags |= mask;
            }
        }

        // 4. ObservableBoolean Logic (Progress)
        long phase4Flags = dirtyFlags & 52L;
        int progressVisibility = 0;
        boolean hasProgress = false;
        ObservableBoolean modelProgress = null;

        if (phase4Flags != 0L) {
            if (model != null) {
                modelProgress = model.progressVisible;
            }
            updateRegistration(2, modelProgress);

            if (modelProgress != null) {
                hasProgress = modelProgress.get();
            }

            if (phase4Flags != 0L) {
                long mask = hasProgress ? 8192L : 4096L;
                dirtyFlags |= mask;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the bar keeps its space while hidden.
            progressVisibility = hasProgress ? 0 : 4;
        }

        // 5. Conditional Checks
        if ((dirtyFlags & 524288L) != 0L) {
            // Reached when isAgreed read true. url is read and registered under id 1 again, giving
            // the same value as step 3 within this pass.
            if (model != null) {
                modelUrl = model.url;
            }
            updateRegistration(1, modelUrl);

            if (modelUrl != null) {
                textUrl = modelUrl.get();
            }
            isUrlBlank = textUrl == null;

            if ((dirtyFlags & 54L) != 0L) {
                long mask = isUrlBlank ? 131072L : 65536L;
                dirtyFlags |= mask;
            }
        }

        // 6. Combined agreed / url state
        long phase6Flags = dirtyFlags & 55L;

        if (phase6Flags != 0L) {
            // Agreement with a null url sets bit 32768. That bit, or 131072 alone, opens step 7.
            boolean shouldShowUrl = dataIsAgreed ? isUrlBlank : false;

            if (phase6Flags != 0L) {
                long mask = shouldShowUrl ? 32768L : 16384L;
                dirtyFlags |= mask;
            }
        }

        // 7. ProgressBar Negation
        boolean progressHidden = false;
        // 163840 is 131072 plus 32768, so progress is read again only when url is null. Otherwise
        // progressHidden stays false, which cannot change the results below, since both also
        // require a null url.
        if ((dirtyFlags & 163840L) != 0L) {
            if (model != null) {
                modelProgress = model.progressVisible;
            }
            updateRegistration(2, modelProgress);

            if (modelProgress != null) {
                hasProgress = modelProgress.get();
            }

            if ((dirtyFlags & 52L) != 0L) {
                long mask = hasProgress ? 8192L : 4096L;
                dirtyFlags |= mask;
            }
            progressHidden = !hasProgress;
        }

        // 8. Button Enablement
        long phase8Flags = dirtyFlags & 55L;
        boolean actualEnable = false;
        int textColorStateList = 0;

        if (phase8Flags != 0L) {
            boolean showContent = dataIsAgreed ? isUrlBlank : false;
            // Enabled only when isAgreed is true, url is null and progress is not visible.
            // Example: true, null and false give an enabled button with white text. Any non-null
            // url gives a disabled button in light_gray.
            actualEnable = showContent ? progressHidden : false;

            if (phase8Flags != 0L) {
                long mask = actualEnable ? 2048L : 1024L;
                dirtyFlags |= mask;
            }
            textColorStateList = getColorFromResource(agreeButton, actualEnable ? R.color.white : R.color.light_gray);
        }

        // 9. Visibility for the web view
        int uiVisibilityFlag = 0;
        long phase11Flags = dirtyFlags & 54L;

        if (phase11Flags != 0L) {
            // The web view is VISIBLE only while url is null and progress is hidden, and INVISIBLE
            // (4) otherwise. Agreement plays no part here.
            boolean showWebView = isUrlBlank ? progressHidden : false;

            if (phase11Flags != 0L) {
                long mask = showWebView ? 512L : 256L;
                dirtyFlags |= mask;
            }
            uiVisibilityFlag = showWebView ? 0 : 4;
        }

        // 10. Apply bindings
        if ((0x37L & dirtyFlags) != 0L) {
            // 0x37 equals 55, the same mask the enabled value and color were computed under.
            agreeButton.setEnabled(actualEnable);
            agreeButton.setTextColor(textColorStateList);
        }

        if ((0x20L & dirtyFlags) != 0L) { // 32L enables fonts
            float size1 = 16.0F;
            float size2 = 16.0F;
            float size3 = 14.0F;

            TextView btn = agreeButton;
            TextView b2  = labelText;
            TextView b3   = messageText;

            // These fixed sizes are applied only with invalidateAll's bit 32. setViewModel and
            // field changes leave them alone.
            BindingAdapters.setTextSizeDp(btn, size1);
            BindingAdapters.setTextSizeDp(b2, size2);
            BindingAdapters.setTextSizeDp(b3, size3);
        }

        if ((dirtyFlags & 40L) != 0L) {
            TextViewBindingAdapter.setText(agreeButton, buttonText);
        }

        if ((dirtyFlags & 52L) != 0L) {
            loadingBar.setVisibility(progressVisibility);
        }

        if ((0x32L & dirtyFlags) != 0L) {
            // 0x32 is 0x20, 0x10 and 0x2. The url value, null included, becomes the error layout's
            // message.
            errorLayoutBinding.setErrorMessage(textUrl);
        }

        if ((dirtyFlags & 54L) != 0L) {
            termsWebView.setVisibility(uiVisibilityFlag);
        }

        // 11. Bind Error Layout
        executeBindingsOn(errorLayoutBinding);
    }

    /**
     * Pending when this binding has bits set or the included error binding does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 32, which every input mask includes, and invalidates the included
     * binding as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        errorLayoutBinding.invalidateAll();
        super.requestRebind();
    }

    /**
     * Dispatches by local id: 0 is isAgreed, 1 is url and 2 is progressVisible. Any other id
     * returns false without marking anything.
     */
    @Override
    public final boolean onFieldChange(int id, Object value, int fieldFlags) {
        boolean foundChanged = false;
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    return foundChanged;
                } else {
                    return onChangeViewModelProgressVisible((ObservableBoolean) value, fieldFlags);
                }
            } else {
                return onChangeViewModelUrl((ObservableField<String>) value, fieldFlags);
            }
        }
        return onChangeViewModelIsAgreed((ObservableBoolean) value, fieldFlags);
    }

    /**
     * Field id 0, sent when the observable is set, sets 0x1 and returns true so a rebind follows.
     * Other field ids are ignored.
     */
    private boolean onChangeViewModelIsAgreed(ObservableBoolean observable, int flag) {
        if (flag == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which reaches the loading bar, enabled-state and web view masks.
     */
    private boolean onChangeViewModelProgressVisible(ObservableBoolean observable, int flag) {
        if (flag == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, covered by masks 55, 54 and 0x32 but not by the loading-bar mask 52.
     */
    private boolean onChangeViewModelUrl(ObservableField<String> observable, int flag) {
        if (flag == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwards the owner to the included binding.
        super.setLifecycleOwner(owner);
        errorLayoutBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int var, Object value) {
        // Variable id 42 unboxes a Boolean, so a null value throws NullPointerException. Id 79
        // takes the view model, and other ids return false.
        boolean result = true;
        if (42 == var) {
            setAgreed(((Boolean) value).booleanValue());
        } else if (79 == var) {
            setViewModel((TermsOfServiceViewModel) value);
        } else {
            result = false;
        }
        return result;
    }
}
