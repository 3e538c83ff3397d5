/*
 * Binds an email confirmation screen to an EmailConfirmViewModel, driving the confirm button's
 * enabled state and the progress bar's visibility from the model's sending and verified
 * observables. setViewModel, invalidateAll and onFieldChange record what changed as bits in
 * dirtyFlags, and executeBindings later takes and clears those bits and recomputes only what they
 * cover. executeBindings registers the two observables as local fields 0 and 1, so their later
 * changes come back through onFieldChange. The dirtyFlags field is read and written only inside
 * synchronized(this).
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.zensavio.dope_f.ui.viewmodel.login.EmailConfirmViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class EmailConfirmBinding2 extends EmailConfirmBinding {

    /**
     * Static table, filled once at class load, mapping the re-input layout's view id to index 10.
     */
    public static final SparseIntArray indexById = new SparseIntArray();
    /**
     * Pending bits: 0x1 sending changed, 0x2 verified changed, 0x4 view model replaced, 0x8 full
     * rebind. executeBindings also ORs 16 or 32 (verified false or true) and 64 or 128 (sending
     * false or true) into its local copy.
     */
    public long dirtyFlags;

    static {
        indexById.put(R.id.layout_confirm_re_input, 10);
    }

    public EmailConfirmBinding2(DataBindingComponent component, View root, MaterialButton back, MaterialButton confirm, MaterialButton resend, TextInputEditText input, ProgressBar progress, TextView title, TextView message, TextView hint, TextView timer) {
        super(component, root, back, confirm, resend, input, progress, title, message, hint, timer);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any change that arrives during this pass for
        // the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailConfirmViewModel viewModel = this.viewModel;
        // Mask 0xf is any of the four pending bits, so sending is re-read whenever anything
        // changed.
        long viewModelDirty = dirtyFlags & 0xfL;
        boolean sending;
        int progressVisibility;
        boolean verified;
        ObservableBoolean verifiedObservable;
        if (viewModelDirty != 0L) {
            ObservableBoolean sendingObservable;
            if (viewModel != null) {
                sendingObservable = viewModel.sending;
            } else {
                sendingObservable = null;
            }
            // Registering as local field 0 makes a later change of sending call onFieldChange with
            // localFieldId 0; passing null drops the earlier registration.
            updateRegistration(0, sendingObservable);
            if (sendingObservable != null) {
                sending = sendingObservable.get();
            } else {
                sending = false;
            }
            if (viewModelDirty != 0L) {
                if (sending) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Mask 0xe leaves out bit 0x1, so a change of sending alone does not re-read verified
            // here.
            long verifiedDirty = dirtyFlags & 0xeL;
            if (verifiedDirty != 0L) {
                if (viewModel != null) {
                    verifiedObservable = viewModel.verified;
                } else {
                    verifiedObservable = null;
                }
                updateRegistration(1, verifiedObservable);
                if (verifiedObservable != null) {
                    verified = verifiedObservable.get();
                } else {
                    verified = false;
                }
                if (verifiedDirty != 0L) {
                    if (verified) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // The bar is VISIBLE (0) when verified is true and INVISIBLE (4) otherwise, so it
                // keeps its layout space when hidden.
                progressVisibility = verified ? 0 : 4;
            } else {
                verified = false;
                progressVisibility = 0;
                verifiedObservable = null;
            }
        } else {
            verified = false;
            sending = false;
            progressVisibility = 0;
            verifiedObservable = null;
        }
        boolean confirmEnabled;
        // Bit 128 means sending came out true; verified is read again here so the pass where only
        // bit 0x1 was dirty still gets a current value.
        if ((dirtyFlags & 128) != 0) {
            if (viewModel != null) {
                verifiedObservable = viewModel.verified;
            }
            updateRegistration(1, verifiedObservable);
            if (verifiedObservable != null) {
                verified = verifiedObservable.get();
            }
            if ((dirtyFlags & 14) != 0) {
                if (verified) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Example: sending true with verified false gives confirmEnabled true; verified true
            // gives false.
            confirmEnabled = !verified;
        } else {
            confirmEnabled = false;
        }
        long allDirty = dirtyFlags & 0xfL;
        // Whatever came before, sending false disables the button, so it is enabled only while
        // sending is true and verified is false.
        if (allDirty == 0L || !sending) {
            confirmEnabled = false;
        }
        // Bit 8 comes only from invalidateAll, so the fixed 16dp text sizes are applied on a full
        // rebind and not on every change.
        if (((dirtyFlags & 8) != 0)) {
            BindingAdapters.setTextSizeDp(backButton, 16f);
            BindingAdapters.setTextSizeDp(confirmButton, 16f);
            BindingAdapters.setTextSizeDp(resendButton, 16f);
            BindingAdapters.setTextSizeDp(emailInput, 16f);
            BindingAdapters.setTextSizeDp(titleText, 16f);
            BindingAdapters.setTextSizeDp(messageText, 16f);
            BindingAdapters.setTextSizeDp(hintText, 16f);
            BindingAdapters.setTextSizeDp(timerText, 16f);
        }
        if (allDirty != 0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // Mask 14 is the same test that decided whether progressVisibility was computed, so the
        // bar is only touched when that value is current.
        if ((dirtyFlags & 14) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any pending bit is set; only this binding's own flags are checked.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; bit 8 alone suffices because every mask executeBindings
                // tests (0xf, 0xe and 14) includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 79 is handled, routed through setViewModel so the dirty bit and
        // notification happen; a value of another type fails the cast with ClassCastException.
        if (79 == variableId) {
            setViewModel((EmailConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(EmailConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xf and 0xe, so the next pass re-reads sending and verified
            // from the new model and moves both registrations to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the indexes given to updateRegistration: 0 for sending, 1 for
        // verified. Only fieldId 0 counts as a change; it sets the matching bit, and returning
        // true lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

}
