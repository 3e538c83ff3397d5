/*
 * Binds the QR scanning screen to its view model. The view model's isLoading flag drives both the
 * included permission-denied layout's flag and the visibility of the inner constraint layout, and
 * a full invalidation also sets two text sizes. setViewModel and the field-change callbacks OR
 * bits into mDirtyFlags and a rebind is requested. executeBindings then takes and clears those
 * bits, recomputes only the values whose bits are set and finally runs the included binding's
 * pass.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;
import com.zensavio.dope_f.ui.viewmodel.QRCodeViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public final class QrCodeBinding extends QrScanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id only and stored in slots 5 to 8. The scanner view and the close
     * image among them are handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bits 1 and 4 mark a change of the permission flag seen in slots 0 and 2, bit 2 a change of
     * the included binding, bit 8 a new view model and bit 16 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_permission_denied_layout"}, new int[]{4}, new int[]{R.layout.include_permission_denied_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_view, 5);
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.focus_frame, 8);
    }

    public QrCodeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The views are resolved first so they can be handed to the superclass constructor.
    private QrCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[7], (TextView) bindings[2], (BooleanButtonBinding) bindings[4],
                (CompoundBarcodeView) bindings[5], (MaterialButton) bindings[3]);
        // The invalidateAll at the end of the constructor overwrites this with 16. That is enough,
        // because 16 is part of every mask that executeBindings tests.
        mDirtyFlags = -1;

        statusText.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(scannerHolder);
        ((FrameLayout) bindings[0]).setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting for a quiet binding
        // waits for both.
        if (scannerHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16;
        }
        scannerHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((QRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(QRCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 lies in masks 25 and 28. The next pass therefore re-reads isLoading for both
            // the included layout and the visibility, and re-registers both slots on the new view
            // model's field.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its bindings observe with the same lifecycle
        // as this one.
        scannerHolder.setLifecycleOwner(lifecycleOwner);
    }

    // Slots 0 and 2 both observe the view model's permission flag (isLoading, which the screen sets to whether the camera is allowed): slot 0 feeds the included layout, slot 2 the layout visibility.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionDenied((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeScannerHolder((BooleanButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPermissionDeniedVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPermissionDenied(ObservableBoolean ViewModelPermissionDenied, int fieldId) {
        // Only field id 0, the whole-object change that an ObservableBoolean reports when set,
        // marks the slot dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScannerHolder(BooleanButtonBinding ScannerHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 appears in no mask of executeBindings. It only keeps
                    // hasPendingBindings true until the next pass clears it, while the included
                    // binding runs its own pass regardless.
                    mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionDeniedVisibility(ObservableBoolean ViewModelPermissionDenied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4;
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
        int viewModelPermissionDeniedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelPermissionDenied = null;
        androidx.databinding.ObservableBoolean viewModelPermissionDeniedVisibility = null;
        boolean viewModelPermissionDeniedGet = false;
        boolean viewModelPermissionDeniedVisibilityGet = false;
        BaseViewModel viewModel = this.viewModel;

        // Mask 29 is 1|4|8|16. For example, a toggle seen in slot 0 gives 1, which enters the 25
        // branch but not the 28 one. Only the included layout's flag is refreshed, and the
        // visibility is left as it was.
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    viewModelPermissionDenied = viewModel.isLoading;
                }
                // Pointing slot 0 at the current observable moves the listener to a newly set view
                // model. With no view model the value is null and the slot stops listening.
                updateRegistration(0, viewModelPermissionDenied);

                if (viewModelPermissionDenied != null) {
                    viewModelPermissionDeniedGet = viewModelPermissionDenied.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    viewModelPermissionDeniedVisibility = viewModel.isLoading;
                }
                updateRegistration(2, viewModelPermissionDeniedVisibility);


                if (viewModelPermissionDeniedVisibility != null) {
                    viewModelPermissionDeniedVisibilityGet = viewModelPermissionDeniedVisibility.get();
                }
                if((dirtyFlags & 28) != 0) {
                    if(viewModelPermissionDeniedVisibilityGet) {
                            dirtyFlags |= 64;
                    }
                    else {
                            dirtyFlags |= 32;
                    }
                }
                // True gives VISIBLE and false gives GONE. With no view model the value stays
                // false, so the layout is hidden.
                viewModelPermissionDeniedViewVISIBLEViewGONE = ((viewModelPermissionDeniedVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 16) != 0) {
            BindingAdapters.setTextSizeDp(statusText, 14.0F);
            BindingAdapters.setTextSizeDp(submitButton, 14.0F);
        }
        if ((dirtyFlags & 25) != 0) {
            scannerHolder.setFlag(viewModelPermissionDeniedGet);
        }
        if ((dirtyFlags & 28) != 0) {
            this.rootLayout.setVisibility(viewModelPermissionDeniedViewVISIBLEViewGONE);
        }
        // Runs the included layout's pending pass right after the new flag has been handed to it.
        executeBindingsOn(scannerHolder);
    }

}
