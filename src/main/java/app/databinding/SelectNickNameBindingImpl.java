/*
 * Keeps the nickname form in step with SelectNickNameViewModel: the confirm button, the progress
 * bar and the error text under the input. Setters and observable callbacks set bits in
 * mDirtyFlags, and executeBindings decides from those bits which observables to re-read and which
 * views to update. Bits 0x1 to 0x8 are isValidationEnabled, isNickNameValid, isLoading and
 * nickName, 0x10 is the view model and 0x20 a full rebind; higher bits are set during the pass to
 * record which branch was taken, and some observables are read only when an earlier branch
 * requires it.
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
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SelectNickNameBindingImpl extends SelectNickNameBinding  {

    /**
     * Only the layout_nickname_input container has an id without an expression; it sits at view
     * index 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_nickname_input, 7);
    }

    public SelectNickNameBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton confirmButton,
            ProgressBar progressBar, TextInputEditText selectNicNameInput, TextView selectNicNameInputSubtitle,
            TextView selectNicNameInputHelperText, TextView selectNicNameTitle) {
        super(bindingComponent, root, confirmButton, progressBar, selectNicNameInput, selectNicNameInputSubtitle,
                selectNicNameInputHelperText, selectNicNameTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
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
                // 32 is 0x20, the full-rebind bit, which is part of 0x3f, 0x37, 0x34, 0x38 and
                // 0x39.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the only variable id; others return false.
        if (79 == variableId) {
            setViewModel((SelectNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SelectNickNameViewModel viewModel) {
        // A new view model sets 0x10, which is in every observable mask, so each observable is
        // re-read from the new instance as far as its branch conditions allow.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 isValidationEnabled, 1
        // isNickNameValid, 2 isLoading, 3 nickName; each handler reacts only to fieldId 0, the
        // whole-value change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsValidationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsNickNameValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsValidationEnabled(androidx.databinding.ObservableBoolean viewModelIsValidationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNickNameValid(androidx.databinding.ObservableBoolean viewModelIsNickNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> viewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes during the pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectNickNameViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsValidationEnabled = null;
        boolean viewModelIsNickNameValidGet;
        ObservableBoolean viewModelIsLoading;
        boolean viewModelIsLoadingGet;
        int progressBarVisibility;
        String viewModelNickNameGet;
        String errorMessage;
        boolean nickNameNotNull;
        int nickNameLength;
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x37 covers everything the confirm button depends on: validation enabled, nickname
            // valid, loading, view model and full rebind.
            long nickNameValidFlags = dirtyFlags & 0x37L;
            if (nickNameValidFlags != 0L) {
                ObservableBoolean viewModelIsNickNameValid;
                if (viewModel != null) {
                    viewModelIsNickNameValid = viewModel.isNickNameValid;
                } else {
                    viewModelIsNickNameValid = null;
                }
                updateRegistration(1, viewModelIsNickNameValid);
                if (viewModelIsNickNameValid != null) {
                    viewModelIsNickNameValidGet = viewModelIsNickNameValid.get();
                } else {
                    viewModelIsNickNameValidGet = false;
                }
                if (nickNameValidFlags != 0L) {
                    if (viewModelIsNickNameValidGet) {
                        // 0x100000, nickname not valid, is what later causes isValidationEnabled
                        // to be read and registered; when the view model reports valid that read
                        // is skipped.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                viewModelIsNickNameValidGet = false;
            }
            long loadingFlags = dirtyFlags & 0x34L;
            if (loadingFlags != 0L) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                } else {
                    viewModelIsLoadingGet = false;
                }
                if (loadingFlags != 0L) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // INVISIBLE keeps the bar's space; a null view model reads as not loading.
                progressBarVisibility = viewModelIsLoadingGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelIsLoading = null;
                progressBarVisibility = 0;
                viewModelIsLoadingGet = false;
            }
            // 0x39 is nickname, validation enabled, view model or full rebind: the mask for
            // everything that decides the error text's visibility.
            if ((dirtyFlags & 0x39L) != 0L) {
                ObservableField<String> viewModelNickName;
                if (viewModel != null) {
                    viewModelNickName = viewModel.nickName;
                } else {
                    viewModelNickName = null;
                }
                updateRegistration(3, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.get();
                } else {
                    viewModelNickNameGet = null;
                }
                long errorMessageFlags = dirtyFlags & 0x38L;
                // The message text depends only on the nickname. Zero length, from null or an
                // empty string, picks msg_error_form_nick_name; any other length picks
                // msg_error_form_nick_name_max_20_chars, even for a name within limits, since
                // visibility decides whether it is seen.
                if (errorMessageFlags != 0L) {
                    if (viewModelNickNameGet != null) {
                        nickNameLength = viewModelNickNameGet.length();
                    } else {
                        nickNameLength = 0;
                    }
                    boolean nickNameEmpty = nickNameLength == 0;
                    if (errorMessageFlags != 0L) {
                        dirtyFlags |= nickNameEmpty ? 0x8000L : 0x4000L;
                    }
                    errorMessage = nickNameEmpty
                            ? this.subtitleText.getResources().getString(R.string.msg_error_form_nick_name)
                            : this.subtitleText.getResources().getString(R.string.msg_error_form_nick_name_max_20_chars);
                } else {
                    errorMessage = null;
                    nickNameLength = 0;
                }
                nickNameNotNull = viewModelNickNameGet != null;
                // 0x2000 marks a non-null nickname, the only case where its length is checked
                // against the limit.
                if ((dirtyFlags & 0x39L) != 0L) {
                    if (nickNameNotNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                errorMessage = null;
                viewModelNickNameGet = null;
                nickNameNotNull = false;
                nickNameLength = 0;
            }
        } else {
            viewModelIsLoading = null;
            errorMessage = null;
            viewModelNickNameGet = null;
            progressBarVisibility = 0;
            viewModelIsNickNameValidGet = false;
            nickNameNotNull = false;
            viewModelIsLoadingGet = false;
            nickNameLength = 0;
        }
        boolean viewModelIsValidationEnabledGet;
        boolean validationDisabled;
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                viewModelIsValidationEnabled = viewModel.isValidationEnabled;
            } else {
                viewModelIsValidationEnabled = null;
            }
            updateRegistration(0, viewModelIsValidationEnabled);
            if (viewModelIsValidationEnabled != null) {
                viewModelIsValidationEnabledGet = viewModelIsValidationEnabled.get();
            } else {
                viewModelIsValidationEnabledGet = false;
            }
            // Read only when the nickname observable reports invalid; a null field reads as false,
            // so validation counts as disabled.
            validationDisabled = !viewModelIsValidationEnabledGet;
        } else {
            viewModelIsValidationEnabledGet = false;
            validationDisabled = false;
        }
        // nickname of at most 20 characters
        boolean lengthWithinLimit;
        // The length is recomputed here because when only isValidationEnabled changed, 0x38 is
        // clear and nickNameLength was left at 0 above. Example: a 21-character name gives 21 <
        // 21, false, so it is over the limit.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (viewModelNickNameGet != null) {
                nickNameLength = viewModelNickNameGet.length();
            }
            lengthWithinLimit = nickNameLength < 21;
        } else {
            lengthWithinLimit = false;
        }
        long lengthFlags = dirtyFlags & 0x39L;
        if (lengthFlags != 0L) {
            // A null nickname never counts as within the limit.
            if (!nickNameNotNull) {
                lengthWithinLimit = false;
            }
            if (lengthFlags != 0L) {
                if (lengthWithinLimit) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            lengthWithinLimit = false;
        }
        long canSubmitFlags = dirtyFlags & 0x37L;
        boolean canSubmit;
        if (canSubmitFlags != 0L) {
            // canSubmit is true when the view model says the nickname is valid or when validation
            // is disabled.
            if (viewModelIsNickNameValidGet) {
                canSubmit = true;
            } else {
                canSubmit = validationDisabled;
            }
            if (canSubmitFlags != 0L) {
                if (canSubmit) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            canSubmit = false;
        }
        // This local nickNameValid means 1 to 20 characters: 0x800 guarantees non-null and at most
        // 20, and the length check rules out empty. It is a length rule, separate from the view
        // model's isNickNameValid.
        boolean nickNameValid = (dirtyFlags & 0x800L) != 0L
                && (viewModelNickNameGet != null ? viewModelNickNameGet.length() : nickNameLength) > 0;
        boolean confirmEnabled;
        // Loading is read again here because the earlier read ran only when 0x34 was set; a change
        // to isNickNameValid alone would otherwise leave it false.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading;
            }
            updateRegistration(2, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= viewModelIsLoadingGet ? 0x80000L : 0x40000L;
            }
            confirmEnabled = !viewModelIsLoadingGet;
        } else {
            confirmEnabled = false;
        }
        // So the button is enabled only when canSubmit holds and nothing is loading. Example: name
        // valid by the view model but loading true gives disabled; validation disabled, name
        // invalid and not loading gives enabled.
        if ((dirtyFlags & 0x37L) == 0L || !canSubmit) {
            confirmEnabled = false;
        }
        long nickNameValidFlags = dirtyFlags & 0x39L;
        if (nickNameValidFlags != 0L) {
            if (!lengthWithinLimit) {
                nickNameValid = false;
            }
            if (nickNameValidFlags != 0L) {
                if (nickNameValid) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            nickNameValid = false;
        }
        boolean errorHidden;
        // Reached for names outside 1 to 20 characters, where the validation flag decides whether
        // the error shows. errorHidden is true on both branches and is only lowered below.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                viewModelIsValidationEnabled = viewModel.isValidationEnabled;
            }
            updateRegistration(0, viewModelIsValidationEnabled);
            boolean validationEnabled = viewModelIsValidationEnabled != null
                    ? viewModelIsValidationEnabled.get() : viewModelIsValidationEnabledGet;
            errorHidden = true;
            validationDisabled = !validationEnabled;
        } else {
            errorHidden = true;
        }
        long errorVisibilityFlags = dirtyFlags & 0x39L;
        int errorVisibility;
        if (errorVisibilityFlags != 0L) {
            // Example: a 25-character name with validation enabled gives errorHidden false and the
            // text VISIBLE; the same name with validation disabled keeps it INVISIBLE, as does any
            // name of 1 to 20 characters.
            if (!nickNameValid) {
                errorHidden = validationDisabled;
            }
            if (errorVisibilityFlags != 0L) {
                dirtyFlags |= errorHidden ? 0x80L : 0x40L;
            }
            errorVisibility = errorHidden ? View.INVISIBLE : View.VISIBLE;
        } else {
            errorVisibility = 0;
        }
        // Each mask mirrors what its value was computed from, so e.g. a loading-only change
        // updates the button and progress bar but leaves the error text alone.
        if ((dirtyFlags & 0x37L) != 0L) {
            this.submitButton.setEnabled(confirmEnabled);
        }
        // Constant text sizes, applied only on the full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.setTextSizeDp(this.submitButton, 16.0F);
            BindingAdapters.setTextSizeDp(this.nickNameInput, 16.0F);
            BindingAdapters.setTextSizeDp(this.titleText, 16.0F);
            BindingAdapters.setTextSizeDp(this.subtitleText, 11.0F);
            BindingAdapters.setTextSizeDp(this.helperText, 11.0F);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Written only when the nickname, view model or a full rebind changed; visibility is
            // set separately under the wider mask 0x39 so a change of the validation flag can show
            // or hide the same text.
            TextViewBindingAdapter.setText(this.subtitleText, errorMessage);
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            this.subtitleText.setVisibility(errorVisibility);
        }
    }
    // bits of variables and observables waiting to be rebound
    public long mDirtyFlags;
}
