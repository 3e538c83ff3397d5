/*
 * Each pass of executeBindings snapshots and clears the dirty bits under the object lock. It then
 * reads isEmailValid, emailTextError and isLoading from the current view model and registers them
 * in slots 0, 1 and 2, so later changes come back through onFieldChange as bits 0x1, 0x2 and 0x4.
 * setViewModel adds 0x8 and invalidateAll sets 0x10, and both appear in every mask, so either one
 * re-reads everything. Only views whose mask is dirty are written. mDirtyFlags starts at 0, so
 * nothing is bound until setViewModel or invalidateAll runs.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Drives the send button's enabled state and the progress and message visibility from the view
 * model's isEmailValid, emailTextError and isLoading observables.
 */
public final class AuthEmailBindingImpl2 extends AuthEmailBinding3  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_input_layout, 4);
        sViewsWithIds.put(R.id.email_text_input, 5);
    }

    /**
     * Views arrive already resolved and go straight to the parent; no dirty bit is set here.
     */
    public AuthEmailBindingImpl2(View root, ProgressBar progressBar, TextView messageText
            , DataBindingComponent bindingComponent, MaterialButton sendButton
            , TextInputEditText emailInput, TextInputLayout emailLayout) {
        super(root, progressBar, messageText, bindingComponent, sendButton, emailInput, emailLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because it lies inside 0x1f, 0x1b
                // and 0x1c and is the only bit that applies the fixed text sizes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the setters and field callbacks use to write the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 79 is accepted; any other id returns false so the caller knows the value was not
        // taken.
        if (79 == variableId) {
            setViewModel((AuthEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AuthEmailViewModel ViewModel) {
        // The field is set before the bit so the pass that follows reads the new model; 0x8 makes
        // all three observables be read again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateRegistration in executeBindings; an unknown
        // slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValid((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowError((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValid(ObservableBoolean ViewModelValid, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class request the
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthEmailViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowError = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelValidValue = false;
        boolean viewModelShowErrorValue = false;
        boolean viewModelLoadingValue = false;
        int progressVisibility = 0;

        // With a null view model every observable is null, so all three values stay false and each
        // registration is dropped.
        if ((dirtyFlags & 0x1fL) != 0) {
                ObservableBoolean viewModelValid = null;
                if (viewModel != null) {
                    // read viewModel.isEmailValid
                    viewModelValid = viewModel.isEmailValid;
                }
                updateRegistration(0, viewModelValid);
                if (viewModelValid != null) {
                    viewModelValidValue = viewModelValid.get();
                }
                // The 0x2000 bit, set when the email is not valid, is what makes the error value
                // be read again below.
                if(viewModelValidValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // Mask 0x1b is error, view model or full rebind, so a change to isLoading alone
                // skips this read.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailTextError
                        viewModelShowError = viewModel.emailTextError;
                    }
                    updateRegistration(1, viewModelShowError);
                    if (viewModelShowError != null) {
                        viewModelShowErrorValue = viewModelShowError.get();
                    }
                    if(viewModelShowErrorValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // INVISIBLE rather than GONE keeps the progress bar's space in the layout while it
                // is hidden.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoading = viewModel.isLoading;
                    }
                    updateRegistration(2, viewModelLoading);
                    if (viewModelLoading != null) {
                        viewModelLoadingValue = viewModelLoading.get();
                    }
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // read viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
                    progressVisibility = viewModelLoadingValue ? View.VISIBLE : View.INVISIBLE;
                }
        }
        // sending is allowed while the input is valid or no error is requested
        boolean canSend = false;
        // When the email is invalid the error value is needed for canSend even if the 0x1b read
        // above was skipped, so it is read and registered again here.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    viewModelShowError = viewModel.emailTextError;
                }
                updateRegistration(1, viewModelShowError);
                if (viewModelShowError != null) {
                    viewModelShowErrorValue = viewModelShowError.get();
                }
            if ((dirtyFlags & 0x1bL) != 0) {
                if(viewModelShowErrorValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            canSend = !viewModelShowErrorValue;
        }
        // Together with the line above this gives canSend = valid || !error; for example valid
        // false and error true gives false, and valid true gives true whatever the error.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModelValidValue) {
                canSend = true;
            }
            if(canSend) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        else {
            canSend = false;
        }
        boolean messageVisible = false;
        // Seeds messageVisible as !valid only when the error branch bit 0x400 was set; otherwise
        // it stays false.
        if ((dirtyFlags & 0x400L) != 0) {
            messageVisible = !viewModelValidValue;
        }
        boolean sendEnabled = false;
        // Loading is read again only when sending is allowed, so sendEnabled = !loading there.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading;
                }
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.get();
                }
            if ((dirtyFlags & 0x1cL) != 0) {
                if(viewModelLoadingValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            sendEnabled = !viewModelLoadingValue;
        }
        // Result: sendEnabled = (valid || !error) && !loading; valid true with loading true still
        // disables the button.
        if ((dirtyFlags & 0x1fL) == 0 || !canSend) {
            sendEnabled = false;
        }
        int messageVisibility = 0;
        // Result: message shown = error && !valid; error true and valid false gives VISIBLE, and
        // valid true hides it even while the error flag is set.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read viewModel.emailTextError && !viewModel.isEmailValid
            if (!viewModelShowErrorValue) {
                messageVisible = false;
            }
            dirtyFlags |= messageVisible ? 0x100L : 0x80L;
            messageVisibility = messageVisible ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Rewritten on any dirty bit, since every observable feeds sendEnabled.
            this.sendButton.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These sizes never depend on the view model, so they are applied only on a full
            // rebind.
            BindingAdapters.setTextSizeDp(this.sendButton, 16f);
                BindingAdapters.setTextSizeDp(this.messageText, 11f);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only for isLoading, view-model or full changes; an email-validity change alone
            // leaves the progress bar as it was.
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Skipped when only isEmailValid changed, so the message keeps its last visibility
            // until error, view model or full bits are set.
            this.messageText.setVisibility(messageVisibility);
        }
    }
    // dirty flag: 0x1 viewModel.isEmailValid, 0x2 viewModel.emailTextError, 0x4 viewModel.isLoading, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags;
}
