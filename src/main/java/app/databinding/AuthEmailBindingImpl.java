/*
 * Applies AuthEmailViewModel state to the email change views: the send button is enabled only when
 * isCodeSent is true and isLoading is false, and the progress bar is visible while isLoading is
 * true. Changes arrive as bits in mDirtyFlags (0x1 isCodeSent changed, 0x2 isLoading changed, 0x4
 * new view model, 0x8 full invalidation), set by setViewModel, invalidateAll and the onFieldChange
 * handlers. executeBindings consumes all pending bits in one pass and re-registers the two
 * ObservableBoolean fields in slots 0 and 1, so later changes call back into onFieldChange.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AuthEmailBindingImpl extends AuthEmailBinding {

    public AuthEmailBindingImpl(View view, ProgressBar progressBar2, TextView textView, DataBindingComponent bindingComponent, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(view, progressBar2, textView, bindingComponent, materialButton, textInputEditText, textInputLayout);
    }

    @Override
    public final void setViewModel(AuthEmailViewModel ViewModel) {
        // Bit 0x4 makes the next executeBindings re-read both observables from the new model;
        // listeners of property 79 are told before the rebind is scheduled.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 79 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this binding.
        if (79 == variableId) {
            setViewModel((AuthEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing replaces every pending bit; 0x8 lies inside
                // masks 0xf, 0xe and 0x8, so both observables are re-read and the text size is
                // reapplied.
                mDirtyFlags = 0x8L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot picks the handler: 0 is the isCodeSent observable and 1 the isLoading one,
        // matching the updateRegistration calls in executeBindings; returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutomaticallySent((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // 0: the observable itself changed
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks isLoading dirty; any other property id returns
                        // false and causes no rebind.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAutomaticallySent(ObservableBoolean ViewModelAutomaticallySent, int fieldId) {
        switch (fieldId) {
            // 0: the observable itself changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is inside mask 0xf but outside 0xe, so this change alone
                        // re-evaluates the button but not the progress bar.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthEmailViewModel viewModel = this.viewModel;
        ObservableBoolean automaticallySent = null;
        ObservableBoolean isLoading = null;
        boolean automaticallySentGet = false;
        boolean isLoadingGet = false;
        int progressVisibility = 0;
        long viewModelFlags = dirtyFlags & 0xfL;
        boolean sendEnabled = false;
        if (viewModelFlags != 0) {
            if (viewModel != null) {
                automaticallySent = viewModel.isCodeSent;
            }
            // Registering slot 0 even when the value is null drops any listener still attached to
            // an earlier model's observable.
            this.updateRegistration(0, automaticallySent);

            if (automaticallySent != null) {
                // read viewModel.isCodeSent.get()
                automaticallySentGet = automaticallySent.get();
            }
        // Bits 0x20 and 0x10 record which branch isCodeSent took; only 0x20 is tested below, when
        // computing the enabled state.
        if ((dirtyFlags & 0xfL) != 0) {
            if (automaticallySentGet) {
            dirtyFlags |= 0x20L;
        } else {
            dirtyFlags |= 0x10L;
        }
        }
        // Mask 0xe skips this block when only isCodeSent changed (0x1), leaving progressVisibility
        // at 0 but also skipping the progress bar update below.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                isLoading = viewModel.isLoading;
            }
            this.updateRegistration(1, isLoading);

            if (isLoading != null) {
                // read viewModel.isLoading.get()
                isLoadingGet = isLoading.get();
            }
        if ((dirtyFlags & 0xeL) != 0) {
            if (isLoadingGet) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
            // For example isLoading true gives VISIBLE and false gives INVISIBLE, so the bar keeps
            // its space in the layout either way.
            if (isLoadingGet) {
            progressVisibility = View.VISIBLE;
                }
            else {
            progressVisibility = View.INVISIBLE;
            }
        }
        }
        // Runs only when isCodeSent is true; isLoading is read again here because the block above
        // is guarded by mask 0xe, and sendEnabled starts as its negation.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                this.updateRegistration(1, isLoading);

                if (isLoading != null) {
                    // read viewModel.isLoading.get()
                    isLoadingGet = isLoading.get();
                }
            if ((dirtyFlags & 0xeL) != 0) {
            if (isLoadingGet) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
        }
                // read !viewModel.isLoading.get()
                sendEnabled = !isLoadingGet;
        }

        // The result is isCodeSent && !isLoading. Traced: isCodeSent false sets only 0x10, so
        // sendEnabled stays false; isCodeSent true with isLoading false gives true; both true
        // gives false.
        if ((dirtyFlags & 0xfL) != 0) {

                if (sendEnabled) {
                    sendEnabled = automaticallySentGet;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.sendButton.setEnabled(sendEnabled);
        }
        // The 16dp size depends on no variable, so it is applied only on a full invalidation, not
        // on observable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setTextSizeDp(this.sendButton, 16.0f);
            }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags;

    public final static  SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.text_current_email, 3);
        VIEW_IDS.put(R.id.text_email, 4);
        VIEW_IDS.put(R.id.text_description, 5);
        VIEW_IDS.put(R.id.layout_input_email, 6);
        VIEW_IDS.put(R.id.edit_text_email, 7);
    }
}
