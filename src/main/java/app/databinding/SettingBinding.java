/*
 * Holds the settings screen's save button and settings list, inflated from
 * R.layout.fragment_setting through Android data binding, plus a public view model field. No
 * observable fields are registered, and getRecyclerView returns the list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.dope_f.ui.viewmodel.setting.SettingViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public abstract class SettingBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    /**
     * Public and without a setter in this class; null until assigned.
     */
    public SettingViewModel mViewModel;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final RecyclerView settingList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SettingBinding(DataBindingComponent bindingComponent, View root, MaterialButton saveButton,
            RecyclerView settingList) {
        super((Object) bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.settingList = settingList;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the binding for the inflated layout; with attachToRoot false, root only supplies
        // layout params and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public RecyclerView getRecyclerView() { return settingList; }
}
