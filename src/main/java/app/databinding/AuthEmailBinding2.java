/*
 * Keeps the email-auth screen's views in step with an AuthEmailViewModel. setViewModel and the two
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, clears them under the object lock and pushes values to the views. Each pass
 * re-registers the view model's isEmailValid and isLoading as observed fields 0 and 1, so
 * replacing the view model moves observation to the new one. The send button is enabled only for
 * valid input with no load running, and the progress bar follows isLoading.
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

public final class AuthEmailBinding2 extends AuthEmailActionBinding {
  /**
   * Registers the confirm re-input view under binding index 8; executeBindings never writes to it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: input validity, bit 1: loading, bit 2: view model, bit 3: full rebind.
  public long mDirtyFlags;

  static  {
    sViewsWithIds.put(R.id.layout_confirm_re_input, 8);
  }

  public AuthEmailBinding2(DataBindingComponent bindingComponent, View root,
      MaterialButton botommView, MaterialButton cancelButton, TextInputEditText codeInput,
      ProgressBar progressBar, TextView titleText, TextView descriptionText, TextView footerText) {
    super(bindingComponent, root, botommView, cancelButton, codeInput, progressBar, titleText,
        descriptionText, footerText);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, keeping only the full-rebind bit. Every mask in executeBindings
      // includes bit 3, so the next pass refreshes every bound view.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 79 is accepted, and its value must be an AuthEmailViewModel or null or the
    // cast throws ClassCastException. Any other id returns false, so the caller can tell the value
    // was not applied.
    if (79 == variableId) {
      setViewModel((AuthEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(AuthEmailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration slots used in executeBindings: 0 for
    // isEmailValid and 1 for isLoading. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsInputValid((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsInputValid(ObservableBoolean isInputValid, int fieldId) {
    // Only a change of the whole value (fieldId 0) marks the field dirty, and returning true
    // reports the change to the base class.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(ObservableBoolean isLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and reset under the lock, so a setter that runs during the pass sets bits for a
    // later pass instead of having them wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    AuthEmailViewModel viewModel = this.viewModel;
    long viewModelFlags = dirtyFlags & 0xfL;
    boolean inputValid;
    int progressVisibility;
    boolean loading;
    ObservableBoolean loadingField;
    if (viewModelFlags != 0L) {
      ObservableBoolean inputValidField;
      if (viewModel != null) {
        inputValidField = viewModel.isEmailValid;
      } else {
        inputValidField = null;
      }
      // Re-registering slot 0 on each pass drops the observer from a previous view model's field.
      // A null view model or null field reads as invalid input.
      updateRegistration(0, inputValidField);
      if (inputValidField != null) {
        inputValid = inputValidField.get();
      } else {
        inputValid = false;
      }
      if (viewModelFlags != 0L) {
        if (inputValid) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      // isLoading is read here only when bit 1, 2 or 3 is set. After a change to input validity
      // alone, loading stays false here and the progress bar is left untouched.
      long loadingFlags = dirtyFlags & 0xeL;
      if (loadingFlags != 0L) {
        if (viewModel != null) {
          loadingField = viewModel.isLoading;
        } else {
          loadingField = null;
        }
        updateRegistration(1, loadingField);
        if (loadingField != null) {
          loading = loadingField.get();
        } else {
          loading = false;
        }
        if (loadingFlags != 0L) {
          if (loading) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the bar keeps its space while hidden.
        progressVisibility = loading ? 0 : 4;
      } else {
        loading = false;
        progressVisibility = 0;
        loadingField = null;
      }
    } else {
      loading = false;
      inputValid = false;
      progressVisibility = 0;
      loadingField = null;
    }
    boolean submitEnabled;
    // Valid input sets 0x80 above, so isLoading is fetched again here even on the input-only path.
    // For example, valid and loading gives submitEnabled false, while valid and not loading gives
    // true.
    if ((0x80L & dirtyFlags) != 0L) {
      if (viewModel != null) {
        loadingField = viewModel.isLoading;
      }
      updateRegistration(1, loadingField);
      if (loadingField != null) {
        loading = loadingField.get();
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        if (loading) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      submitEnabled = !loading;
    } else {
      submitEnabled = false;
    }
    long enabledFlags = 0xfL & dirtyFlags;
    // Invalid input, or a pass with no dirty bits, forces false.
    if (enabledFlags == 0L || !inputValid) {
      submitEnabled = false;
    }
    if (enabledFlags != 0L) {
      this.sendButton.setEnabled(submitEnabled);
    }
    // No variable feeds the text sizes, so they are set only on a full rebind.
    if ((8L & dirtyFlags) != 0L) {
      BindingAdapters.setTextSizeDp(this.sendButton, 16.0F);
      BindingAdapters.setTextSizeDp(this.cancelButton, 16.0F);
      BindingAdapters.setTextSizeDp(this.codeInput, 16.0F);
      BindingAdapters.setTextSizeDp(this.titleText, 16.0F);
      BindingAdapters.setTextSizeDp(this.descriptionText, 16.0F);
      BindingAdapters.setTextSizeDp(this.footerText, 16.0F);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      this.progressBar.setVisibility(progressVisibility);
    }
  }
}
