/*
 * Binds the report form: it maps the laid-out views into the report base class, wires close and
 * submit clicks, and keeps the submit button's enabled state in step with the view model's
 * submitted flag. Both clicks come back through _internalCallbackOnClick. Close finishes the host
 * activity and submit launches the submit coroutine, both through the report fragment set by
 * setReportTarget. setViewModel and setReportTarget store their values, raise a dirty bit and
 * request a rebind. executeBindings then re-registers the observable flag and applies listeners,
 * text sizes and the enabled state.
 */
package app.databinding;

import app.callback.OnClickListener;
import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.support.ReportFragment;
import app.ui.support.ReportSubmitCoroutineKt;
import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.viewmodel.ReportViewModel;
import com.zensavio.paradoxtribe.R;

/**
 * Report form binding. Close and submit clicks go through _internalCallbackOnClick, and the submit button's
 * enabled state follows viewModel.isSubmitted. Dirty bits: 1 is isSubmitted changed, 2 is
 * reportTarget set, 4 is viewModel set, 8 is full rebind.
 */
public final class ReportFormBindingImpl extends ReportBinding implements OnClickListener.Listener {

    /*
     * Binding Inner State
     */
    // 更新フラグ: Long
    public long mDirtyFlags = -1L;

    /*
     * 定数
     */
    // Mapping: ビューID -> mapBindings の添字
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views without a bound expression are found by id and placed in slots 8 to 10 of the
        // array that mapBindings builds.
        viewIdMap.put(R.id.blur_header, 8);
        viewIdMap.put(R.id.selection_reason_list, 9);
        viewIdMap.put(R.id.reason, 10);
    }

    /*
     * ビュー情報
     */
    @NonNull
    public final FrameLayout closeContainer;

    /*
     * Listener
     */
    public final OnClickListener closeListener;
    /**
     * Action ids 1 and 2 tie these listeners to close and submit in _internalCallbackOnClick.
     */
    public final OnClickListener submitListener;

    /*
     * コンストラクタ
     */
    public ReportFormBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills an 11-slot array with the layout's views, placing some of them through
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ReportFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: slot 10 is the reason EditText
        // and slot 9 the reason list, both placed by the id map.
        super(bindingComponent, root,
                (ImageButton) bindings[3],
                (EditText) bindings[10],
                (Button) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (RecyclerView) bindings[9],
                (TextView) bindings[1]);
        final BlurView blurView = (BlurView) bindings[8];
        // Clears the tag of each mapped view once the array is built.
        closeButton.setTag(null);
        final ScrollView rootScrollView = (ScrollView) bindings[0];
        rootScrollView.setTag(null);
        this.closeContainer = (FrameLayout) bindings[2];
        closeContainer.setTag(null);
        submitButton.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        countText.setTag(null);
        errorText.setTag(null);
        // Stores this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // Listener 初期化
        this.closeListener = new OnClickListener(this, 1);
        this.submitListener = new OnClickListener(this, 2);
        // Runs after both listeners exist, so the first executeBindings can attach them under bit
        // 8.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        final boolean variableSet;
        // Id 9 is the report fragment and id 79 the view model; any other id returns false.
        if (9 == variableId) {
            setReportTarget((ReportFragment) variable);
            variableSet = true;
        } else if (79 == variableId) {
            setViewModel((ReportViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means changes that arrive mid-pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ReportViewModel localViewModel = this.viewModel;

        boolean localViewModelIsSubmitted = false;
        // 0xd is bits 1, 4 and 8: the flag changed, a new view model, or a full rebind. A new
        // report target (bit 2) needs no work here, because clicks read the target when they
        // happen.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Boolean> viewModelIsSubmitted = null;
            if (localViewModel != null) {
                viewModelIsSubmitted = localViewModel.isSubmitted;
            }
            // Registering slot 0 on each pass moves the listener to the current view model's field
            // and, when that field is null, drops the old registration.
            updateRegistration(0, viewModelIsSubmitted);
            // A null view model, null field or null value unboxes to false, which disables the
            // button.
            localViewModelIsSubmitted = ViewDataBinding.safeUnbox(viewModelIsSubmitted != null ? viewModelIsSubmitted.get() : null);
        }

        // Listeners and text sizes depend on no variable, so only a full rebind sets them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(this.closeListener);
            BindingAdapters.setTouchTarget(this.closeContainer, R.id.close);
            this.submitButton.setOnClickListener(this.submitListener);
            BindingAdapters.setTextSizeDp(this.titleText, 12.0f);
            BindingAdapters.setTextSizeDp(this.descriptionText, 14.0f);
            BindingAdapters.setTextSizeDp(this.countText, 14.0f);
            BindingAdapters.setTextSizeDp(this.errorText, 14.0f);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Example: setting isSubmitted to true raises bit 1, so the next pass enables the
            // button; setting it back to false disables it again.
            this.submitButton.setEnabled(localViewModelIsSubmitted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8; since 8 lies inside 0xd, a full rebind also reads the
            // submitted flag.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0, the submitted flag registered in executeBindings, is observed here.
        return switch (localFieldId) {
            case 0 -> onChangeViewModelIsSubmitted((ObservableField<Boolean>) object, fieldId);
            default -> false;
        };
    }

    /*
     * プライベート
     */
    private boolean onChangeViewModelIsSubmitted(ObservableField<Boolean> viewModelIsSubmitted, int fieldId) {
        // true: フィールドに変更があった場合のみ binding を無効化する
        final boolean changed;
        // Field id 0 is a whole-object change, which is what ObservableField.set reports; other
        // ids leave the binding untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Returning true tells the binding framework to schedule a rebind.
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    /*
     * 通知処理
     */
    private void notifyOnClick(View view) {
        // Reads the target at click time, so a fragment set after binding still receives the
        // click; with none set, the click does nothing.
        final ReportFragment localReportTarget = this.reportTarget;
        if (localReportTarget != null) {
            // requireActivity throws if the fragment is not attached to an activity.
            localReportTarget.requireActivity().finish();
        }
    }

    private void notifySubmit(View view) {
        final ReportFragment localReportTarget = this.reportTarget;
        if (localReportTarget != null) {
            // Hides the keyboard first, then starts reportSubmit in the scope of the fragment's
            // own view model, so the work is cancelled when that view model is cleared.
            localReportTarget.hideKeyboard();
            BuildersKt.launch(ViewModelKt.getViewModelScope(localReportTarget.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ReportSubmitCoroutineKt.reportSubmit(localReportTarget, cont));
        }
    }

    @Override
    public final void setReportTarget(@Nullable ReportFragment reportTarget) {
        this.reportTarget = reportTarget;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Id 9 matches the id that setVariable uses for the report target.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ReportViewModel viewModel) {
        // Raises bit 4, which executeBindings includes in its 0xd mask, so the button state is
        // re-read from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int actionId, View view) {
        // Id 1 is close and 2 is submit; any other id is ignored.
        if (actionId != 1) {
            if (actionId == 2) {
                notifySubmit(view);
            }
        } else {
            notifyOnClick(view);
        }
    }

}
