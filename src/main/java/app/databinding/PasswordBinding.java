/*
 * Binds an AuthPasswordViewModel's four ObservableBoolean flags (matched, validation enabled,
 * valid, loading) to a password form's submit button, progress bar, title text and message colour.
 * Setters and observable callbacks only OR bits into dirtyFlags under the object's lock and then
 * request a rebind. executeBindings later takes and clears those bits in one locked step, reads
 * the flags it needs, and writes only the views whose masks overlap the bits taken. The submit
 * button is enabled when the inputs are valid and matching, or validation is off, and nothing is
 * loading.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class PasswordBinding extends PasswordAuthBinding {

    // Dirty bits: 0x1..0x8 observed view-model fields, 0x10 view model, 0x20 all.
    public long dirtyFlags;

    /**
     * Maps the four password input view ids to binding slots 5 to 8, apart from the views driven
     * by expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.password_input_layout, 5);
        sViewsWithIds.put(R.id.password_text_input, 6);
        sViewsWithIds.put(R.id.password_re_input_layout, 7);
        sViewsWithIds.put(R.id.password_text_re_input, 8);
    }

    /**
     * Bit 0x10 is in every mask executeBindings tests, so a new view model recomputes every bound
     * view except the fixed text sizes, which need 0x20. Variable id 79 is the one setVariable
     * routes here.
     */
    @Override
    public final void setViewModel(AuthPasswordViewModel authPasswordViewModel) {
        this.viewModel = authPasswordViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000010L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Swapping dirtyFlags to zero inside the lock means a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuthPasswordViewModel authPasswordViewModel = this.viewModel;
        ObservableBoolean passwordMatched = null;
        ObservableBoolean validationEnabled;
        boolean validationEnabledValue;
        boolean passwordValidValue;
        ObservableBoolean loading;
        boolean loadingValue;
        int progressVisibility;
        // Masks in use: 0x37 is every source except loading, 0x36 the sources of the message
        // colour, 0x33 those of the title, 0x38 those of the progress bar, and 0x3f anything; 0x10
        // and 0x20 sit in all of them.
        if ((dirty & 0x3fL) != 0L) {
            if ((dirty & 0x37L) != 0L) {
                validationEnabled = authPasswordViewModel != null ? authPasswordViewModel.isValidationEnabled : null;
                // updateRegistration ties this observable to local field 1, so its changes come
                // back through onFieldChange as bit 0x2. A null view model leaves the observable
                // null and the value false.
                updateRegistration(1, validationEnabled);
                validationEnabledValue = validationEnabled != null ? validationEnabled.get() : false;
                if ((dirty & 0x36L) != 0L) {
                    // The high bits ORed into the local dirty only steer later branches of this
                    // pass (2048 for validation on, 1024 for off); they are never stored back into
                    // dirtyFlags.
                    dirty |= validationEnabledValue ? 2048L : 1024L;
                }
                if ((dirty & 0x33L) != 0L) {
                    dirty |= validationEnabledValue ? 32768L : 16384L;
                }
            } else {
                validationEnabled = null;
                validationEnabledValue = false;
            }
            // isValid is read whenever anything is dirty, because both inputValid and the message
            // colour depend on it.
            ObservableBoolean passwordValid = authPasswordViewModel != null ? authPasswordViewModel.isValid : null;
            updateRegistration(2, passwordValid);
            passwordValidValue = passwordValid != null ? passwordValid.get() : false;
            if ((dirty & 0x3fL) != 0L) {
                dirty |= passwordValidValue ? 524288L : 262144L;
            }
            long loadingDirty = dirty & 0x38L;
            if (loadingDirty != 0L) {
                loading = authPasswordViewModel != null ? authPasswordViewModel.isLoading7 : null;
                updateRegistration(3, loading);
                loadingValue = loading != null ? loading.get() : false;
                if (loadingDirty != 0L) {
                    dirty |= loadingValue ? 8192L : 4096L;
                }
                // The progress bar is VISIBLE (0) while loading and INVISIBLE (4) otherwise. The
                // defaults in the else branch never reach the view, since its write uses the same
                // 0x38 mask.
                progressVisibility = !loadingValue ? 4 : 0;
            } else {
                loading = null;
                loadingValue = false;
                progressVisibility = 0;
            }
        } else {
            loading = null;
            validationEnabled = null;
            loadingValue = false;
            passwordValidValue = false;
            progressVisibility = 0;
            validationEnabledValue = false;
        }
        boolean passwordMatchedValue;
        // Marker 524288 means the password is valid. isMatched is read only then, because an
        // invalid password makes inputValid false whatever the match.
        if ((dirty & 524288) != 0) {
            passwordMatched = authPasswordViewModel != null ? authPasswordViewModel.isMatched : null;
            updateRegistration(0, passwordMatched);
            passwordMatchedValue = passwordMatched != null ? passwordMatched.get() : false;
        } else {
            passwordMatchedValue = false;
        }
        long inputDirty = dirty & 0x3fL;
        boolean inputValid;
        if (inputDirty != 0L) {
            // inputValid is valid && matched; for example, valid but unmatched gives false and
            // sets marker 65536.
            inputValid = passwordValidValue ? passwordMatchedValue : false;
            if (inputDirty != 0L) {
                dirty |= inputValid ? 131072L : 65536L;
            }
        } else {
            inputValid = false;
        }
        boolean canSubmit;
        // With the inputs not valid, the result hinges on validation, so isValidationEnabled is
        // read again here. The earlier read is skipped when only loading (0x8) is dirty.
        if ((dirty & 65536) != 0) {
            if (authPasswordViewModel != null) {
                validationEnabled = authPasswordViewModel.isValidationEnabled;
            }
            updateRegistration(1, validationEnabled);
            if (validationEnabled != null) {
                validationEnabledValue = validationEnabled.get();
            }
            if ((dirty & 0x36L) != 0L) {
                dirty |= validationEnabledValue ? 2048L : 1024L;
            }
            if ((dirty & 0x33L) != 0L) {
                dirty |= validationEnabledValue ? 32768L : 16384L;
            }
            // Together with the step below this yields canSubmit = inputValid ||
            // !validationEnabled. With validation on, a valid password and no match, canSubmit is
            // false; with validation off it is true.
            canSubmit = !validationEnabledValue;
        } else {
            canSubmit = false;
        }
        long submitDirty = dirty & 0x3fL;
        if (submitDirty != 0L) {
            if (inputValid) {
                canSubmit = true;
            }
            if (submitDirty != 0L) {
                dirty |= canSubmit ? 512L : 256L;
            }
        } else {
            canSubmit = false;
        }
        boolean showMismatch;
        if ((dirty & 32768) != 0) {
            if (authPasswordViewModel != null) {
                passwordMatched = authPasswordViewModel.isMatched;
            }
            updateRegistration(0, passwordMatched);
            // isMatched is fetched again because the earlier read is skipped for an invalid
            // password. If the observable is null, the earlier value, false, is used.
            showMismatch = !(passwordMatched != null ? passwordMatched.get() : passwordMatchedValue);
        } else {
            showMismatch = false;
        }
        boolean showInvalid;
        if ((dirty & 2048) != 0) {
            showInvalid = !passwordValidValue;
        } else {
            showInvalid = false;
        }
        boolean buttonEnabled;
        // The loading flag is read earlier only when a 0x38 bit is dirty. A change to isMatched
        // alone (0x1) therefore needs this second read before the button state can be decided.
        if ((dirty & 512) != 0) {
            if (authPasswordViewModel != null) {
                loading = authPasswordViewModel.isLoading7;
            }
            updateRegistration(3, loading);
            if (loading != null) {
                loadingValue = loading.get();
            }
            if ((dirty & 0x38L) != 0L) {
                dirty |= loadingValue ? 8192L : 4096L;
            }
            buttonEnabled = !loadingValue;
        } else {
            buttonEnabled = false;
        }
        // The button ends up enabled only when something was dirty, canSubmit holds and nothing is
        // loading.
        if ((dirty & 0x3fL) == 0L || !canSubmit) {
            buttonEnabled = false;
        }
        long messageDirty = dirty & 0x36L;
        int messageColor;
        if (messageDirty != 0L) {
            // The message text turns red only when validation is on and the password is invalid,
            // and white otherwise; with validation off, even an invalid password leaves it white.
            if (!validationEnabledValue) {
                showInvalid = false;
            }
            if (messageDirty != 0L) {
                dirty |= showInvalid ? 2097152L : 1048576L;
            }
            messageColor = ViewDataBinding.getColorFromResource(messageText, showInvalid ? R.color.red : R.color.white);
        } else {
            messageColor = 0;
        }
        long titleDirty = dirty & 0x33L;
        int titleVisibility;
        if (titleDirty != 0L) {
            if (!validationEnabledValue) {
                showMismatch = false;
            }
            if (titleDirty != 0L) {
                dirty |= showMismatch ? 128L : 64L;
            }
            // The title text is VISIBLE when validation is on and the passwords do not match, and
            // INVISIBLE (4) in every other case.
            titleVisibility = !showMismatch ? 4 : 0;
        } else {
            titleVisibility = 0;
        }
        if ((dirty & 63) != 0) {
            this.submitButton.setEnabled(buttonEnabled);
        }
        // Text sizes are applied only on full invalidation (0x20), so setViewModel alone never
        // reapplies them.
        if ((dirty & 32) != 0) {
            BindingAdapters.setTextSizeDp(submitButton, 16.0f);
            BindingAdapters.setTextSizeDp(titleText, 11.0f);
            BindingAdapters.setTextSizeDp(messageText, 11.0f);
        }
        if ((dirty & 56) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirty & 51) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirty & 54) != 0) {
            this.messageText.setTextColor(messageColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x0000000000000020L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 0x0000000000000004L;
                    }
                    return handled;
                } else if (localFieldId != 3) {
                    return false;
                } else {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 0x0000000000000008L;
                    }
                    return handled;
                }
            } else {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x0000000000000002L;
                }
                return handled;
            }
        } else {
            ObservableBoolean observable = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x0000000000000001L;
            }
            return handled;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (79 != variableId) {
            return false;
        }
        setViewModel((AuthPasswordViewModel) value);
        return true;
    }

    /**
     * Hands every view to PasswordAuthBinding. dirtyFlags starts at zero, so no bindings are
     * pending until a setter, an observable change or invalidateAll sets a bit.
     */
    public PasswordBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ProgressBar progressBar, TextInputEditText passwordInput, TextInputEditText passwordReInput, TextView titleTextView, TextView messageTextView) {
        super(dataBindingComponent, view, materialButton, progressBar, passwordInput, passwordReInput, titleTextView, messageTextView);
    }

}
