/*
 * Binds a registration form's submit button, progress bar and three message views to six
 * ObservableBoolean fields of its view model. A change in one of those observables, a new view
 * model or invalidateAll each sets a bit in mDirtyFlags under the object's lock, and requestRebind
 * schedules executeBindings. executeBindings snapshots and clears the flags, reads the observables
 * that the dirty bits call for and writes each view only when a bit in that view's mask is set.
 * Within one pass it ORs extra bits into its local copy to carry branch results forward, so the
 * order of its blocks matters.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.login.RegisterWithEmailViewModel;
import com.zensavio.paradoxtribe.R;

public final class RegisterWithEmailBindingImpl extends RegisterEmailBinding  {

    /**
     * Pairs three input-layout ids with the indexes 9 to 11, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.email_input_layout, 9);
        sViewsWithIds.put(R.id.password_input_layout, 10);
        sViewsWithIds.put(R.id.password_re_input_layout, 11);
    }

    /**
     * Bits 0x1 to 0x20 mark changes from the observables registered under local field ids 0 to 5.
     * 0x40 marks a new view model and 0x80 a full invalidation. Higher bits are set only in
     * executeBindings's local copy, to record which way a value went during one pass.
     */
    public long mDirtyFlags;

    public RegisterWithEmailBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull com.google.android.material.button.MaterialButton submitButton0,
            @NonNull com.google.android.material.textfield.TextInputLayout emailInputLayout1,
            @NonNull com.google.android.material.textfield.TextInputEditText emailInput2,
            @NonNull android.widget.ProgressBar progressBar3,
            @NonNull com.google.android.material.textfield.TextInputEditText passwordInput4,
            @NonNull com.google.android.material.textfield.TextInputEditText confirmInput5,
            @NonNull android.widget.TextView titleView6,
            @NonNull android.widget.TextView errorView7,
            @NonNull android.widget.TextView hintView8) {
        super(bindingComponent, root, submitButton0
            , emailInputLayout1
            , emailInput2
            , progressBar3
            , passwordInput4
            , confirmInput5
            , titleView6
            , errorView7
            , hintView8
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full pass because every mask executeBindings tests (0xef,
                // 0xee, 0xe8, 0xe4, 0xe2, 0xd0) includes it. It is also the only bit that applies
                // the fixed text sizes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Only variable id 79 is handled. The cast accepts null, so setVariable(79, null) clears
        // the view model and still returns true.
        if (79 == variableId) {
            setViewModel((RegisterWithEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RegisterWithEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model makes the next pass re-read the
            // observables against the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the local field id given to updateRegistration for that observable.
        // Ids 0 and 4 both come from passwordShown but set different bits, so the readiness check
        // and the progress bar are invalidated separately.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordShownObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmNewsletterOptInObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTermsAcceptedObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSubmittingObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPasswordShownObservableBoolean1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmEmailValidObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordShownObservableBoolean(androidx.databinding.ObservableBoolean object, int fieldId) {
        // ObservableBoolean reports a change with field id 0, so only that id sets the bit and
        // returns true; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewsletterOptInObservableBoolean(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTermsAcceptedObservableBoolean(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubmittingObservableBoolean(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordShownObservableBoolean1(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailValidObservableBoolean(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setViewModel replaces it
        // meanwhile.
        RegisterWithEmailViewModel viewModel = this.mViewModel;
        boolean vmSubmitting;
        int progressBarVisibility;
        ObservableBoolean vmEmailValidObservable;
        boolean vmEmailValid;
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xef covers every source except the 0x10 passwordShown registration. For example, a
            // submitting change gives 0x8 & 0xef = 0x8, so submitting is re-read and either 0x200
            // (true) or 0x100 (false) is recorded.
            long submitFlags = dirtyFlags & 0xefL;
            if (submitFlags != 0) {
                ObservableBoolean vmSubmittingObservable;
                if (viewModel != null) {
                    vmSubmittingObservable = viewModel.submitting;
                } else {
                    vmSubmittingObservable = null;
                }
                // Registering local field 3 routes later changes of submitting through
                // onFieldChange to bit 0x8. With a null view model the observable is null and
                // submitting counts as false.
                updateRegistration(3, vmSubmittingObservable);
                if (vmSubmittingObservable != null) {
                    vmSubmitting = vmSubmittingObservable.get();
                } else {
                    vmSubmitting = false;
                }
                if (submitFlags != 0) {
                    if (vmSubmitting) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                vmSubmitting = false;
            }
            // 0xd0 is invalidation, a new view model or a change from local field 4. The progress
            // bar becomes VISIBLE only while that passwordShown value is true and INVISIBLE
            // otherwise.
            long progressFlags = dirtyFlags & 0xd0L;
            if (progressFlags != 0) {
                ObservableBoolean vmPasswordShownObservable;
                if (viewModel != null) {
                    vmPasswordShownObservable = viewModel.passwordShown;
                } else {
                    vmPasswordShownObservable = null;
                }
                updateRegistration(4, vmPasswordShownObservable);
                boolean vmPasswordShown;
                if (vmPasswordShownObservable != null) {
                    vmPasswordShown = vmPasswordShownObservable.get();
                } else {
                    vmPasswordShown = false;
                }
                if (progressFlags != 0) {
                    dirtyFlags |= vmPasswordShown ? 0x2000000L : 0x1000000L;
                }
                if (!vmPasswordShown) {
                    progressBarVisibility = View.INVISIBLE;
                } else {
                    progressBarVisibility = View.VISIBLE;
                }
            } else {
                progressBarVisibility = 0;
            }
            // emailValid is read here for any source but the two passwordShown registrations. Its
            // value picks one bit from each of three pairs that later gate the title, hint and
            // error views.
            if ((dirtyFlags & 0xeeL) != 0) {
                if (viewModel != null) {
                    vmEmailValidObservable = viewModel.emailValid;
                } else {
                    vmEmailValidObservable = null;
                }
                updateRegistration(5, vmEmailValidObservable);
                if (vmEmailValidObservable != null) {
                    vmEmailValid = vmEmailValidObservable.get();
                } else {
                    vmEmailValid = false;
                }
                if ((dirtyFlags & 0xe8L) != 0) {
                    if (vmEmailValid) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xe4L) != 0) {
                    if (vmEmailValid) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (vmEmailValid) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                vmEmailValidObservable = null;
                vmEmailValid = false;
            }
        } else {
            progressBarVisibility = 0;
            vmSubmitting = false;
            vmEmailValidObservable = null;
            vmEmailValid = false;
        }
        ObservableBoolean vmTermsAcceptedObservable;
        boolean vmTermsAccepted;
        // termsAccepted is read only when submitting came out true (0x200); otherwise it counts as
        // false for the enable chain.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                vmTermsAcceptedObservable = viewModel.termsAccepted;
            } else {
                vmTermsAcceptedObservable = null;
            }
            updateRegistration(2, vmTermsAcceptedObservable);
            if (vmTermsAcceptedObservable != null) {
                vmTermsAccepted = vmTermsAcceptedObservable.get();
            } else {
                vmTermsAccepted = false;
            }
        } else {
            vmTermsAcceptedObservable = null;
            vmTermsAccepted = false;
        }
        long enableFlags = dirtyFlags & 0xefL;
        boolean submittingAndTermsAccepted;
        // submittingAndTermsAccepted is submitting && termsAccepted. A true result records 0x2000,
        // the only case in which newsletterOptIn is read next.
        if (enableFlags != 0) {
            if (vmSubmitting) {
                submittingAndTermsAccepted = vmTermsAccepted;
            } else {
                submittingAndTermsAccepted = false;
            }
            if (enableFlags != 0) {
                if (submittingAndTermsAccepted) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            submittingAndTermsAccepted = false;
        }
        ObservableBoolean vmNewsletterOptInObservable;
        boolean vmNewsletterOptIn;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                vmNewsletterOptInObservable = viewModel.newsletterOptIn;
            } else {
                vmNewsletterOptInObservable = null;
            }
            updateRegistration(1, vmNewsletterOptInObservable);
            if (vmNewsletterOptInObservable != null) {
                vmNewsletterOptIn = vmNewsletterOptInObservable.get();
            } else {
                vmNewsletterOptIn = false;
            }
        } else {
            vmNewsletterOptInObservable = null;
            vmNewsletterOptIn = false;
        }
        long checkedFlags = dirtyFlags & 0xefL;
        boolean allChecked;
        // allChecked adds newsletterOptIn to the chain. For example, submitting true, terms true
        // and newsletter false give false and record 0x4000000, so passwordShown under local field
        // 0 is not read below.
        if (checkedFlags != 0) {
            if (submittingAndTermsAccepted) {
                allChecked = vmNewsletterOptIn;
            } else {
                allChecked = false;
            }
            if (checkedFlags != 0) {
                dirtyFlags |= allChecked ? 0x8000000L : 0x4000000L;
            }
        } else {
            allChecked = false;
        }
        boolean readyToSubmit;
        if ((dirtyFlags & 0x8000000L) != 0) {
            ObservableBoolean vmPasswordShownObservable;
            if (viewModel != null) {
                vmPasswordShownObservable = viewModel.passwordShown;
            } else {
                vmPasswordShownObservable = null;
            }
            updateRegistration(0, vmPasswordShownObservable);
            // Starts as the inverse of passwordShown, and the next block forces it to false unless
            // allChecked holds, giving allChecked && !passwordShown.
            readyToSubmit = !(vmPasswordShownObservable != null ? vmPasswordShownObservable.get() : false);
        } else {
            readyToSubmit = false;
        }
        long readyFlags = dirtyFlags & 0xefL;
        if (readyFlags != 0) {
            if (!allChecked) {
                readyToSubmit = false;
            }
            if (readyFlags != 0) {
                dirtyFlags |= readyToSubmit ? 0x80000L : 0x40000L;
            }
        } else {
            readyToSubmit = false;
        }
        boolean submitEnabled;
        // Runs when readyToSubmit came out false (0x40000). emailValid is fetched again because,
        // with only 0x1 dirty, the 0xee read above was skipped; the three bit pairs are then
        // recomputed before submitEnabled takes !emailValid. With a null view model every read
        // falls back to false, so this path yields submitEnabled true.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                vmEmailValidObservable = viewModel.emailValid;
            }
            updateRegistration(5, vmEmailValidObservable);
            if (vmEmailValidObservable != null) {
                vmEmailValid = vmEmailValidObservable.get();
            }
            if ((dirtyFlags & 0xe8L) != 0) {
                if (vmEmailValid) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                if (vmEmailValid) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xe2L) != 0) {
                if (vmEmailValid) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            submitEnabled = !vmEmailValid;
        } else {
            submitEnabled = false;
        }
        // enabled while emailValid is false, otherwise only when all other checks pass
        if ((dirtyFlags & 0xefL) != 0) {
            if (readyToSubmit) {
                submitEnabled = true;
            }
        } else {
            // Reached when only 0x10 is dirty; the button keeps its state because setEnabled uses
            // the same 0xef gate.
            submitEnabled = false;
        }
        boolean newsletterOptInMissing;
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                vmNewsletterOptInObservable = viewModel.newsletterOptIn;
            }
            updateRegistration(1, vmNewsletterOptInObservable);
            // With a null view model the earlier newsletterOptIn value is the fallback before
            // negation.
            newsletterOptInMissing = !(vmNewsletterOptInObservable != null ? vmNewsletterOptInObservable.get() : vmNewsletterOptIn);
        } else {
            newsletterOptInMissing = false;
        }
        boolean submittingMissing;
        // 0x800 is set only when emailValid was true under 0xe8, so submittingMissing here means a
        // valid email while submitting is false.
        if ((dirtyFlags & 0x800L) != 0) {
            submittingMissing = !vmSubmitting;
        } else {
            submittingMissing = false;
        }
        boolean termsAcceptedMissing;
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                vmTermsAcceptedObservable = viewModel.termsAccepted;
            }
            updateRegistration(2, vmTermsAcceptedObservable);
            termsAcceptedMissing = !(vmTermsAcceptedObservable != null ? vmTermsAcceptedObservable.get() : vmTermsAccepted);
        } else {
            termsAcceptedMissing = false;
        }
        long titleFlags = dirtyFlags & 0xe8L;
        int titleViewVisibility;
        // The title becomes VISIBLE only when emailValid is true and submitting is false. For
        // example, valid and not submitting gives submittingMissing true, records 0x200000 and
        // shows the title.
        if (titleFlags != 0) {
            if (!vmEmailValid) {
                submittingMissing = false;
            }
            if (titleFlags != 0) {
                dirtyFlags |= submittingMissing ? 0x200000L : 0x100000L;
            }
            if (!submittingMissing) {
                titleViewVisibility = View.INVISIBLE;
            } else {
                titleViewVisibility = View.VISIBLE;
            }
        } else {
            titleViewVisibility = 0;
        }
        long hintFlags = dirtyFlags & 0xe4L;
        int hintViewTextColor;
        if (hintFlags != 0) {
            if (!vmEmailValid) {
                termsAcceptedMissing = false;
            }
            if (hintFlags != 0) {
                dirtyFlags |= termsAcceptedMissing ? 0x8000L : 0x4000L;
            }
            TextView colorTarget;
            int colorRes;
            // Red means a valid email with termsAccepted false; every other case, an invalid email
            // included, keeps the hint white. getColorFromResource resolves the color through the
            // hint view.
            if (termsAcceptedMissing) {
                colorTarget = this.hintView;
                colorRes = R.color.red;
            } else {
                colorTarget = this.hintView;
                colorRes = R.color.white;
            }
            hintViewTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
        } else {
            hintViewTextColor = 0;
        }
        long errorFlags = dirtyFlags & 0xe2L;
        int errorViewVisibility;
        if (errorFlags != 0) {
            if (!vmEmailValid) {
                newsletterOptInMissing = false;
            }
            if (errorFlags != 0) {
                dirtyFlags |= newsletterOptInMissing ? 0x20000L : 0x10000L;
            }
            // The error view shows only for a valid email with newsletterOptIn false.
            errorViewVisibility = newsletterOptInMissing ? View.VISIBLE : View.INVISIBLE;
        } else {
            errorViewVisibility = 0;
        }
        if ((dirtyFlags & 0xefL) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // The text sizes are fixed values, so they are applied on a full invalidation only, not
        // again on later observable changes.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setTextSizeDp(this.submitButton, 16.0F);
            BindingAdapters.setTextSizeDp(this.emailInput, 16.0F);
            BindingAdapters.setTextSizeDp(this.passwordInput, 16.0F);
            BindingAdapters.setTextSizeDp(this.confirmInput, 16.0F);
            BindingAdapters.setTextSizeDp(this.titleView, 11.0F);
            BindingAdapters.setTextSizeDp(this.errorView, 11.0F);
            BindingAdapters.setTextSizeDp(this.hintView, 11.0F);
        }
        // Each view is written only when a bit from its own mask is dirty, so a pass caused by one
        // observable leaves unrelated views as they were.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            this.hintView.setTextColor(hintViewTextColor);
        }
    }
}
