/*
 * Binds a code-scanning screen to its SerialCodeViewModel, including an included permission layout
 * that has its own child binding. The validator text feeds a hint and the submit button's enabled
 * state. The isLoading flag, observed under two slots, feeds the child's flag and the permission
 * container's visibility. Observer callbacks and setViewModel set dirty bits and request a rebind,
 * and executeBindings updates the views for those bits and then runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.livedata.TextLiveData;

import com.zensavio.dope_f.ui.viewmodel.SerialCodeViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public final class SerialCodeBinding extends AbstractCodeScanBinding {
    /**
     * The layout has nine views in all. The root at slot 0 includes
     * include_permission_denied_layout, whose binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
                    new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
            sIncludes.setIncludes(0,
                            new String[] {"include_permission_denied_layout"},
                            new int[] {4},
                            new int[] {R.layout.
                            include_permission_denied_layout});
        // Views without binding tags are found by id and placed in slots 5 to 8: viewfinder,
        // overlay, result layout and result text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewfinder, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.layout_result, 7);
        sViewsWithIds.put(R.id.text_result, 8);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout permissionContainer;
    // The included permission view under the name this binding uses (the base class calls it permissionBinding).
    private final BooleanButtonBinding permissionDenied = permissionBinding;

    public SerialCodeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fills a 9-slot array using the include and id tables above, then passes it to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SerialCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots are cast into the base class's order: button 3, permission binding 4, result
        // layout 7, overlay 6, hint 2, preview 5.
        super(bindingComponent, root
                , (MaterialButton) bindings[3]
                , (BooleanButtonBinding) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (SurfaceView) bindings[6]
                , (TextView) bindings[2]
                , (PreviewView) bindings[5]
        );
        this.submitButton.setTag(null);
        // Makes the included binding a child of this one, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.permissionDenied);
        ((FrameLayout) bindings[0]).setTag(null);
        this.permissionContainer = (ConstraintLayout) bindings[1];
        this.permissionContainer.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit and is part of every mask. The child is
                // invalidated too, so its own views refresh on the same pass.
                mDirtyFlags = 0x20L;
        }
        permissionDenied.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child is bound from this
        // binding's executeBindings.
        if (permissionDenied.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable SerialCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three inner masks, so a new view model re-reads both isLoading
            // slots and the validator and moves each registration onto its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 3 both watch isLoading and slot 2 watches the validator, matching the
        // register calls in executeBindings. Slot 1 is handled as the permission binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePermissionDenied((BooleanButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelValidator((TextLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 signals a change of the whole observable; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionDenied(BooleanButtonBinding PermissionDenied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidator(TextLiveData ViewModelValidator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingVisibility(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x8 appears only in mask 0x38, which drives the permission container's visibility.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SerialCodeViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingGet = false;
        String viewModelValidatorGetValue = null;
        int viewModelIsLoadingVisibility = 0;
        boolean viewModelValidatorNotEmpty = false;

        // Mask 0x3d joins the bits of both isLoading slots, the validator, the view model and full
        // refresh.
        if ((dirtyFlags & 0x3dL) != 0L) {


            if ((dirtyFlags & 0x31L) != 0L) {
                    ObservableBoolean viewModelIsLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // A null view model registers null, which drops any earlier observer in slot
                    // 0, and leaves the flag false.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                    LiveData viewModelValidator = null;

                    if (viewModel != null) {
                        // read viewModel.validator
                        viewModelValidator = viewModel.validator;
                    }
                    // The validator is watched as LiveData in slot 2, which delivers changes
                    // through the binding's lifecycle owner.
                    updateLiveDataRegistration(2, viewModelValidator);


                    // A null validator or value leaves the hint null. The length check then gives
                    // false for null or an empty string, and true for a value such as "AB12",
                    // whose length is 4.
                    if (viewModelValidator != null) {
                        // read viewModel.validator.getValue()
                        viewModelValidatorGetValue = (String) viewModelValidator.getValue();
                    }


                    // the button is enabled only for a non-empty value
                    viewModelValidatorNotEmpty = ((viewModelValidatorGetValue != null) ? viewModelValidatorGetValue.length() : 0) != 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                    ObservableBoolean viewModelIsLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // The same isLoading field is registered again in slot 3, so its changes also
                    // raise bit 0x8. For example, true gives View.VISIBLE for the container and
                    // false gives View.GONE.
                    updateRegistration(3, viewModelIsLoading);

                    boolean viewModelIsLoadingGet1 = false;
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet1 = viewModelIsLoading.get();
                    }

                    if(viewModelIsLoadingGet1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingVisibility = ((viewModelIsLoadingGet1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The button and the hint change together on the validator, view-model or full-refresh
        // bits.
        if ((dirtyFlags & 0x34L) != 0) {
            this.submitButton.setEnabled(viewModelValidatorNotEmpty);
            TextViewBindingAdapter.setText(this.hintView, viewModelValidatorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The child's flag is set before executeBindingsOn below, so the child binds the new
            // value in this same pass.
            this.permissionDenied.setFlag(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.permissionContainer.setVisibility(viewModelIsLoadingVisibility);
        }
        // This runs on every pass, whatever the parent's bits are, so the child's own pending
        // changes are also applied.
        executeBindingsOn(permissionDenied);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow the same lifecycle.
        this.permissionDenied.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 79, the id setViewModel notifies with, is accepted; other ids return false.
        if (79 == variableId) {
            setViewModel((SerialCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
