/*
 * Binds an AuthPasswordViewModel to a password-change form. executeBindings reads five
 * ObservableBoolean fields of the model and derives from them the submit button's enabled state,
 * the progress bar's visibility, titleText's visibility and errorText's color. Each read goes
 * through updateRegistration, so a later change of that field comes back through onFieldChange as
 * a dirty bit; setPasswordViewModel and invalidateAll set bits of their own. executeBindings takes
 * and clears the bits under the lock and updates each view only when one of the bits it depends on
 * is set.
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

public final class PasswordChangeFormBinding extends AuthPasswordBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bits: 1 isPasswordVisible, 2 isValidationEnabled, 4 isValid, 8 isLoading7, 16 isMatched, 32
     * view model, 64 invalidateAll. It starts at 0, and the constructor requests no bind.
     */
    public long dirtyFlags;

    public PasswordChangeFormBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ProgressBar progressBar, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, materialButton, progressBar, textInputEditText, textInputEditText2, textInputEditText3, textView, textView2, textView3);
    }

    static {
        // Binding indexes 6 to 11 for the three input layouts and their text inputs;
        // executeBindings binds no values to them.
        SparseIntArray sSparseIntArray = new SparseIntArray();
        viewIdToIndex = sSparseIntArray;
        sSparseIntArray.put(R.id.password_old_input_layout, 6);
        sSparseIntArray.put(R.id.password_old_text_input, 7);
        sSparseIntArray.put(R.id.password_new_input_layout, 8);
        sSparseIntArray.put(R.id.password_text_new_input, 9);
        sSparseIntArray.put(R.id.password_re_input_layout, 10);
        sSparseIntArray.put(R.id.password_text_re_input, 11);
    }

    // The button is enabled when all inputs are valid or validation is off, and nothing is loading.
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel may be null; every field read then yields null and the value falls back to
        // false.
        AuthPasswordViewModel viewModel = this.passwordViewModel;
        ObservableBoolean validationField;
        boolean validation;
        boolean newPasswordValid;
        ObservableBoolean loadingField;
        boolean loading;
        int progressVisibility;
        // 0x7f is all seven base bits; when none is set, every branch below takes its default and
        // no view is touched.
        if ((flags & 0x7fL) != 0L) {
            // 0x77 joins 0x63 (validation, isPasswordVisible, model, all: the inputs of titleText)
            // and 0x76 (validation, isValid, isMatched, model, all: the inputs of errorText), the
            // two outputs that need isValidationEnabled.
            if ((flags & 0x77L) != 0L) {
                validationField = viewModel != null ? viewModel.isValidationEnabled : null;
                updateRegistration(1, validationField);
                validation = validationField != null ? validationField.get() : false;
                if ((flags & 0x63L) != 0L) {
                    if (validation) {
                        // Bits above 0x7f live only in this local copy and are never written back
                        // to dirtyFlags. They record which branch was taken, here 0x40000 for
                        // validation on and 0x20000 for off, and some of them are tested by later
                        // steps.
                        flags |= 0x40000L;
                    } else {
                        flags |= 0x20000L;
                    }
                }
                if ((flags & 0x76L) != 0L) {
                    if (validation) {
                        flags |= 0x400000L;
                    } else {
                        flags |= 0x200000L;
                    }
                }
            } else {
                validationField = null;
                validation = false;
            }
            ObservableBoolean newPasswordValidField = viewModel != null ? viewModel.isValid : null;
            updateRegistration(2, newPasswordValidField);
            newPasswordValid = newPasswordValidField != null ? newPasswordValidField.get() : false;
            if ((flags & 0x7fL) != 0L) {
                if (newPasswordValid) {
                    flags |= 0x4000000L;
                } else {
                    flags |= 0x2000000L;
                }
            }
            // 0x68 is the model, invalidateAll and isLoading7 bits, the inputs of the progress
            // bar.
            long loadingDirty = flags & 0x68L;
            if (loadingDirty != 0L) {
                loadingField = viewModel != null ? viewModel.isLoading7 : null;
                updateRegistration(3, loadingField);
                loading = loadingField != null ? loadingField.get() : false;
                if (loadingDirty != 0L) {
                    if (loading) {
                        flags |= 0x10000L;
                    } else {
                        flags |= 0x8000L;
                    }
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE: the bar shows only while loading and
                // keeps its space otherwise.
                progressVisibility = !loading ? 4 : 0;
            } else {
                loadingField = null;
                loading = false;
                progressVisibility = 0;
            }
        } else {
            loadingField = null;
            loading = false;
            validationField = null;
            newPasswordValid = false;
            progressVisibility = 0;
            validation = false;
        }
        ObservableBoolean confirmedField;
        int confirmed;
        // isMatched is read, and observed, only when the new password is valid.
        // Otherwise confirmed stays 0.
        if ((0x4000000L & flags) != 0L) {
            confirmedField = viewModel != null ? viewModel.isMatched : null;
            updateRegistration(4, confirmedField);
            if (confirmedField != null) {
                confirmed = confirmedField.get() ? 1 : 0;
            } else {
                confirmed = 0;
            }
        } else {
            confirmedField = null;
            confirmed = 0;
        }
        long validDirty = flags & 0x7fL;
        int newPasswordConfirmed;
        if (validDirty != 0L) {
            // This is 1 only when isValid and isMatched both hold. isValid true with isMatched
            // false gives 0 and sets 0x800, so isPasswordVisible is not read.
            newPasswordConfirmed = newPasswordValid ? confirmed : 0;
            if (validDirty != 0L) {
                if (newPasswordConfirmed != 0) {
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }
        } else {
            newPasswordConfirmed = 0;
        }
        ObservableBoolean oldPasswordValidField;
        boolean oldPasswordValid;
        // isPasswordVisible is read only after both new password checks pass, so allValid is new
        // valid and confirmed and old valid.
        if ((flags & 0x1000L) != 0L) {
            oldPasswordValidField = viewModel != null ? viewModel.isPasswordVisible : null;
            updateRegistration(0, oldPasswordValidField);
            oldPasswordValid = oldPasswordValidField != null ? oldPasswordValidField.get() : false;
        } else {
            oldPasswordValidField = null;
            oldPasswordValid = false;
        }
        long allValidDirty = flags & 0x7fL;
        boolean allValid;
        if (allValidDirty != 0L) {
            allValid = newPasswordConfirmed != 0 ? oldPasswordValid : false;
            if (allValidDirty != 0L) {
                if (allValid) {
                    flags |= 0x1000000L;
                } else {
                    flags |= 0x800000L;
                }
            }
        } else {
            allValid = false;
        }
        boolean canSubmit;
        // isValidationEnabled is reread only when not all checks pass; canSubmit is then
        // !validation, and the next step forces it true when allValid, so canSubmit is allValid or
        // validation off. Example: validation on, isValid and isMatched true and isPasswordVisible
        // false give allValid false and canSubmit false.
        if ((flags & 0x800000L) != 0L) {
            if (viewModel != null) {
                validationField = viewModel.isValidationEnabled;
            }
            updateRegistration(1, validationField);
            if (validationField != null) {
                validation = validationField.get();
            }
            if ((flags & 0x63L) != 0L) {
                if (validation) {
                    flags |= 0x40000L;
                } else {
                    flags |= 0x20000L;
                }
            }
            if ((flags & 0x76L) != 0L) {
                if (validation) {
                    flags |= 0x400000L;
                } else {
                    flags |= 0x200000L;
                }
            }
            canSubmit = !validation;
        } else {
            canSubmit = false;
        }
        long submitDirty = flags & 0x7fL;
        if (submitDirty != 0L) {
            if (allValid) {
                canSubmit = true;
            }
            if (submitDirty != 0L) {
                if (canSubmit) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }
        } else {
            canSubmit = false;
        }
        long validationOnFlag = flags & 0x400000L;
        boolean newPasswordInvalid;
        if (validationOnFlag != 0L) {
            // Computed only with validation on (0x400000); 0x4000 records isValid false and 0x2000
            // records isValid true.
            newPasswordInvalid = !newPasswordValid;
            if (validationOnFlag != 0L) {
                if (!newPasswordValid) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }
        } else {
            newPasswordInvalid = false;
        }
        int messageColor;
        boolean oldPasswordError;
        boolean submitEnabled;
        if ((flags & 0x40100L) != 0L) {
            if ((flags & 0x40000L) != 0L) {
                if (viewModel != null) {
                    oldPasswordValidField = viewModel.isPasswordVisible;
                }
                messageColor = 0;
                updateRegistration(0, oldPasswordValidField);
                // With a model set, the field is reread here, so the error is !isPasswordVisible
                // even when the earlier read was skipped because a new-password check failed.
                oldPasswordError = !(oldPasswordValidField != null ? oldPasswordValidField.get() : oldPasswordValid);
            } else {
                messageColor = 0;
                oldPasswordError = false;
            }
            // loading is reread only when canSubmit (0x100) holds. submitEnabled is !loading, so a
            // running load disables the button even when the inputs pass.
            if ((flags & 0x100L) != 0L) {
                if (viewModel != null) {
                    loadingField = viewModel.isLoading7;
                }
                updateRegistration(3, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                }
                if ((flags & 0x68L) != 0L) {
                    flags |= loading ? 0x10000L : 0x8000L;
                }
                submitEnabled = !loading;
            } else {
                submitEnabled = false;
            }
        } else {
            messageColor = 0;
            oldPasswordError = false;
            submitEnabled = false;
        }
        // With canSubmit false the button is disabled whatever loading holds, e.g. validation on
        // and any check failing.
        if ((flags & 0x7fL) == 0L || !canSubmit) {
            submitEnabled = false;
        }
        long oldErrorDirty = flags & 0x63L;
        int oldErrorVisibility;
        if (oldErrorDirty != 0L) {
            // With validation off the error is cleared, so titleText is made INVISIBLE whatever
            // isPasswordVisible holds.
            if (!validation) {
                oldPasswordError = false;
            }
            if (oldErrorDirty != 0L) {
                flags |= oldPasswordError ? 0x400L : 0x200L;
            }
            oldErrorVisibility = !oldPasswordError ? 4 : 0;
        } else {
            oldErrorVisibility = 0;
        }
        int messageError;
        int notConfirmed;
        // 0x2000 means validation on and isValid true; only then is isMatched reread, and
        // notConfirmed is 1 when it is false.
        if ((flags & 0x2000L) != 0L) {
            if (viewModel != null) {
                confirmedField = viewModel.isMatched;
            }
            updateRegistration(4, confirmedField);
            int confirmedNow = confirmedField != null ? (confirmedField.get() ? 1 : 0) : confirmed;
            messageError = 1;
            notConfirmed = confirmedNow ^ 1;
        } else {
            messageError = 1;
            notConfirmed = 0;
        }
        // messageError ends as validation on and (isValid false or isMatched false): validation on
        // with isValid false keeps the initial 1, and validation off forces 0.
        if ((flags & 0x400000L) != 0L) {
            if (!newPasswordInvalid) {
                messageError = notConfirmed;
            }
        } else {
            messageError = 0;
        }
        long messageDirty = flags & 0x76L;
        // messageColor holds this 0 or 1 flag until it is replaced by a color int resolved through
        // errorText, R.color.red for 1 and R.color.white for 0.
        if (messageDirty != 0L) {
            if (validation) {
                messageColor = messageError;
            }
            if (messageDirty != 0L) {
                flags |= messageColor != 0 ? 0x100000L : 0x80000L;
            }
            messageColor = ViewDataBinding.getColorFromResource(this.errorText, messageColor != 0 ? R.color.red : R.color.white);
        }
        if ((0x7fL & flags) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // 0x40 is set only by invalidateAll, so text sizes are applied then and not on a model or
        // field change.
        if ((0x40L & flags) != 0L) {
            BindingAdapters.setTextSizeDp(this.submitButton, 16.0F);
            BindingAdapters.setTextSizeDp(this.titleText, 11.0F);
            BindingAdapters.setTextSizeDp(this.errorText, 11.0F);
            BindingAdapters.setTextSizeDp(this.helperText, 11.0F);
        }
        if ((flags & 0x68L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((flags & 0x63L) != 0L) {
            // titleText works as the old-password error: it is visible when validation is on and
            // isPasswordVisible is false.
            this.titleText.setVisibility(oldErrorVisibility);
        }
        if ((flags & 0x76L) != 0L) {
            this.errorText.setTextColor(messageColor);
        }
    }

    @Override // AuthPasswordBinding
    public final void setPasswordViewModel(AuthPasswordViewModel authPasswordViewModel) {
        this.passwordViewModel = authPasswordViewModel;
        synchronized (this) {
            // Every output mask except 0x40 includes 32, so a new model recomputes all values but
            // leaves the text sizes alone; 79 is the id setVariable accepts.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (79 != variableId) {
            return false;
        }
        setPasswordViewModel((AuthPasswordViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is in every mask, so the next executeBindings recomputes all values and also the
            // text sizes.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration ids used in executeBindings to dirty bits: 0 to 1, 1 to 2, 2 to 4,
        // 3 to 8 and 4 to 16. Only fieldId 0, a change of the whole ObservableBoolean, counts; any
        // other fieldId or local id returns false and marks nothing.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            } else if (localFieldId != 2) {
                if (localFieldId == 3) {
                    ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                } else if (localFieldId == 4) {
                    ObservableBoolean observableBoolean3 = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                        }
                        return true;
                    }
                }
            } else {
                ObservableBoolean observableBoolean4 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            }
        } else {
            ObservableBoolean observableBoolean5 = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
}
