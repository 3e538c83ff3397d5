/*
 * Pushes LoginViewModel state into the login screen's views under the Android data binding scheme:
 * setters and observable callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits in one pass. Each view update is guarded by a
 * mask of the bits it depends on, so a change to one observable touches only the views that read
 * it. Observables are registered during that pass by slot number, and onFieldChange maps those
 * same slot numbers back to dirty bits.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the login layout. It keeps the login button, progress bar and error text in step
 * with LoginViewModel's observable fields, and keeps the help icon in step with the content height
 * variable.
 */
public final class LoginBindingImpl extends LoginBinding  {

    /**
     * Layout ids of views that carry an id but no binding expression, mapped to view indexes 14 to
     * 23; executeBindings touches none of them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.email_input_layout, 14);
        sViewsWithIds.put(R.id.password_input_layout, 15);
        sViewsWithIds.put(R.id.layout_forget_password, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.layout_faq, 18);
        sViewsWithIds.put(R.id.btn_help_faq, 19);
        sViewsWithIds.put(R.id.blur_view_agree, 20);
        sViewsWithIds.put(R.id.text_pasch_agree_link, 21);
        sViewsWithIds.put(R.id.text_check_term_of_service, 22);
        sViewsWithIds.put(R.id.btn_agree_term_of_service, 23);
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, BlurView blurViewAgree,
            MaterialButton btnAgreeTermOfService, MaterialButton btnLogin, MaterialButton btnMakeAccount,
            TextInputLayout emailInputLayout, TextInputEditText emailTextInput, ImageView helpIcon,
            LinearLayout layoutFaq, ProgressBar progressBar, TextInputEditText passwordTextInput,
            TextView termsText, TextView phoneNumberText, TextView text1, TextView textForgetPassword,
            TextView subtitleText, TextView footerText, TextView helpText, TextView titleText) {
        super(bindingComponent, root, blurViewAgree, btnAgreeTermOfService, btnLogin, btnMakeAccount, emailInputLayout,
                emailTextInput, helpIcon, layoutFaq, progressBar, passwordTextInput, termsText, phoneNumberText,
                text1, textForgetPassword, subtitleText, footerText, helpText, titleText);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the 0x40 full-rebind bit, means executeBindings still has work to
        // do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone is enough because every mask in
                // executeBindings includes it, e.g. 0x61, 0x66, 0x68 and 0x50.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 13 and 79 are contentHeight and viewModel; any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (13 == variableId) {
            setContentHeight((Integer) variable);
        }
        else if (79 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContentHeight(@Nullable Integer contentHeight) {
        // The value is stored before its dirty bit is set, so a pass that sees bit 0x10 reads the
        // new height.
        this.mContentHeight = contentHeight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged lets observers of this binding see the change; requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable LoginViewModel viewModel) {
        // A new view model sets 0x20, which is in every observable mask, so isLoading,
        // isEmailValid and errorMessage are re-read and re-registered on the new instance, and
        // isPasswordValid too when the email is valid.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isLoading, 1
        // isEmailValid, 2 isPasswordValid, 3 errorMessage. Returns true only when a dirty bit was
        // set, which asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmailValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsPasswordValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean viewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean.set reports; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.databinding.ObservableBoolean viewModelIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordValid(androidx.databinding.ObservableBoolean viewModelIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage, int fieldId) {
        // Same pattern for the error text; its bit 0x8 drives only phoneNumberText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout for this binding. Bits 0x1 to 0x8 are isLoading, isEmailValid, isPasswordValid
     * and errorMessage, in onFieldChange slot order. Bit 0x10 is contentHeight, 0x20 is the view model
     * and 0x40 is a full rebind. Bits from 0x80 upward are set only inside this pass, to record
     * which side of a condition was taken.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer contentHeight = mContentHeight;
        LoginViewModel viewModel = mViewModel;
        // Mask 0x50 is contentHeight or a full rebind. safeUnbox turns a null height into 0.
        int contentHeightValue = (dirtyFlags & 0x50L) != 0L ? ViewDataBinding.safeUnbox(contentHeight) : 0;
        int progressBarVisibility;
        boolean viewModelIsEmailValidGet;
        String viewModelErrorMessageGet;
        int phoneNumberTextVisibility;
        // 0x6f is every bit except contentHeight, so this block is skipped for a height-only
        // change; the else branch's defaults never reach a view, because every later setter that
        // uses them has a mask inside 0x6f.
        if ((dirtyFlags & 0x6fL) != 0L) {
            long loadingFlags = dirtyFlags & 0x61L;
            if (loadingFlags != 0L) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                // Registering slot 0 against the current view model's field moves the listener
                // when the view model changes; a null field unregisters it.
                updateRegistration(0, viewModelIsLoading);
                boolean viewModelIsLoadingGet;
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                } else {
                    viewModelIsLoadingGet = false;
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= viewModelIsLoadingGet ? 0x1000L : 0x800L;
                }
                // INVISIBLE rather than GONE keeps the bar's space in the layout while idle; a
                // null view model or field reads as not loading.
                progressBarVisibility = viewModelIsLoadingGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                progressBarVisibility = 0;
            }
            // 0x66 includes isPasswordValid's bit 0x4, so a password change also re-reads the
            // email flag that gates it.
            long emailValidFlags = dirtyFlags & 0x66L;
            if (emailValidFlags != 0L) {
                ObservableBoolean viewModelIsEmailValid;
                if (viewModel != null) {
                    viewModelIsEmailValid = viewModel.isEmailValid;
                } else {
                    viewModelIsEmailValid = null;
                }
                updateRegistration(1, viewModelIsEmailValid);
                if (viewModelIsEmailValid != null) {
                    viewModelIsEmailValidGet = viewModelIsEmailValid.get();
                } else {
                    viewModelIsEmailValidGet = false;
                }
                if (emailValidFlags != 0L) {
                    if (viewModelIsEmailValidGet) {
                        // 0x400 marks a valid email; only then is isPasswordValid read and
                        // registered below.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelIsEmailValidGet = false;
            }
            long errorMessageFlags = dirtyFlags & 0x68L;
            if (errorMessageFlags != 0L) {
                ObservableField<String> viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                } else {
                    viewModelErrorMessage = null;
                }
                updateRegistration(3, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                } else {
                    viewModelErrorMessageGet = null;
                }
                // Only null hides the text: an empty string is non-null, so it leaves
                // phoneNumberText VISIBLE with no text.
                boolean viewModelErrorMessageIsNull = viewModelErrorMessageGet == null;
                if (errorMessageFlags != 0L) {
                    dirtyFlags |= viewModelErrorMessageIsNull ? 0x100L : 0x80L;
                }
                phoneNumberTextVisibility = viewModelErrorMessageIsNull ? View.GONE : View.VISIBLE;
            } else {
                viewModelErrorMessageGet = null;
                phoneNumberTextVisibility = 0;
            }
        } else {
            viewModelErrorMessageGet = null;
            progressBarVisibility = 0;
            phoneNumberTextVisibility = 0;
            viewModelIsEmailValidGet = false;
        }
        boolean viewModelIsPasswordValidGet;
        // With an invalid email the password observable is neither read nor re-registered and
        // counts as false.
        if ((dirtyFlags & 0x400L) != 0L) {
            ObservableBoolean viewModelIsPasswordValid;
            if (viewModel != null) {
                viewModelIsPasswordValid = viewModel.isPasswordValid;
            } else {
                viewModelIsPasswordValid = null;
            }
            updateRegistration(2, viewModelIsPasswordValid);
            if (viewModelIsPasswordValid != null) {
                viewModelIsPasswordValidGet = viewModelIsPasswordValid.get();
            } else {
                viewModelIsPasswordValidGet = false;
            }
        } else {
            viewModelIsPasswordValidGet = false;
        }
        long loginEnabledFlags = dirtyFlags & 0x66L;
        // Parsed as (flags != 0 && emailValid) ? passwordValid : false, so the button is enabled
        // only when both are true. Example: email valid and password invalid sets 0x400, reads the
        // password as false and disables the button; email invalid gives false without reading the
        // password.
        boolean loginEnabled = loginEnabledFlags != 0L && viewModelIsEmailValidGet ? viewModelIsPasswordValidGet : false;
        if (loginEnabledFlags != 0L) {
            this.btnLogin.setEnabled(loginEnabled);
        }
        // Text sizes are constants, so they are applied only on the full rebind that invalidateAll
        // requests.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingAdapters.setTextSizeDp(this.btnLogin, 16.0F);
            BindingAdapters.setTextSizeDp(this.btnMakeAccount, 16.0F);
            BindingAdapters.setTextSizeDp(this.emailTextInput, 16.0F);
            BindingAdapters.setTextSizeDp(this.passwordTextInput, 16.0F);
            BindingAdapters.setTextSizeDp(this.phoneNumberText, 11.0F);
            BindingAdapters.setTextSizeDp(this.text1, 11.0F);
            BindingAdapters.setTextSizeDp(this.textForgetPassword, 11.0F);
            BindingAdapters.setTextSizeDp(this.subtitleText, 14.0F);
            BindingAdapters.setTextSizeDp(this.footerText, 11.0F);
            BindingAdapters.setTextSizeDp(this.helpText, 14.0F);
            BindingAdapters.setTextSizeDp(this.titleText, 17.0F);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // Receives the unboxed height, which is 0 when contentHeight is null.
            BindingAdapters.setLayoutHeight(this.helpIcon, contentHeightValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The error message is shown in phoneNumberText, with text and visibility both taken
            // from the same read.
            TextViewBindingAdapter.setText(this.phoneNumberText, viewModelErrorMessageGet);
            this.phoneNumberText.setVisibility(phoneNumberTextVisibility);
        }
    }
    // bits of variables and observables waiting to be rebound
    public long mDirtyFlags;
}
