/*
 * Binds a notification-settings layout to a NotificationSettingViewModel. The public constructor
 * maps the view tree into eight slots, passes five of them to the superclass and keeps slots 1 and
 * 2 as bound text views. Setting the view model, a change in its description observable, or a full
 * invalidation sets bits in mDirtyFlags and requests a rebind. executeBindings then takes those
 * bits and applies the description text, and it sets fixed text sizes only on a full invalidation.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.zensavio.dope_f.ui.viewmodel.setting.NotificationSettingViewModel;
import com.zensavio.paradoxtribe.R;

public final class NotificationSettingBinding4 extends NotificationSettingBinding3  {

    /**
     * Maps layout view ids to their slot in the array filled by mapBindings; slots 0 to 2 are not
     * looked up by id here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_settings_recycler_view, 3);
        sViewsWithIds.put(R.id.device_setting_boot_view, 4);
        sViewsWithIds.put(R.id.text_cancel, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.open_btn, 7);
    }
    // views
    public final android.widget.TextView mboundView1;

    public NotificationSettingBinding4(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0, two bound text views at 1 and 2, and the five id-mapped
        // views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private NotificationSettingBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.zensavio.blurview.BlurView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends up as 0x4, not all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests 0x7 for the description, so a
                // full invalidation re-reads the description as well as applying the text sizes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 79 is the variable id for the view model; any other id returns false, so the caller
        // learns that this layout does not use that variable.
        if (79 == variableId) {
            setViewModel((NotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NotificationSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any bits already pending and adds the view-model bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the description observable registered in executeBindings; no
                // other local id is used, so any other id falls through to false.
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // field id 0 stands for any property of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        com.zensavio.dope_f.ui.viewmodel.setting.NotificationSettingViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                // Registering on each such pass moves the listener to the current view model's
                // observable; with a null view model, null is passed.
                updateRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        // For example, after setViewModel only 0x2 is pending: 0x2 & 0x4 is zero, so the sizes are
        // skipped, while 0x2 & 0x7 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setTextSizeDp(this.mboundView1, 17.0F);
            BindingAdapters.setTextSizeDp(this.descriptionText, 11.0F);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or description leaves the value null, and that null is what is
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
