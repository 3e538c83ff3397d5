/*
 * Binds a report-and-block screen. The view model's reason field fills two formatted texts, and
 * two click listeners start coroutines in the view model's scope, using the fragment set as the
 * report item. Each setter stores its variable, marks a dirty bit, notifies the property and
 * requests a rebind; executeBindings then takes the bits under the lock and applies only the
 * matching work. The reason field is observed through local slot 0, so a change to it marks bit 1
 * and rebinds without any setter call. Text sizes and click listeners are set only on a full
 * invalidation.
 */
package app.databinding;

import app.callback.OnClickListener;
import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.ui.support.BlockFragment;
import app.ui.support.ReportUserLoadJobKt;
import app.ui.support.SubmitReportCoroutineKt;
import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.viewmodel.ReportViewModel;
import com.zensavio.paradoxtribe.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ReportBlockBinding extends ReportItemBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    /**
     * Bit 1 means reason changed, bit 2 the report item was set, bit 4 the view model was set, and
     * bit 8 a full rebind. The constructor's invalidateAll replaces this initial value with 8.
     */
    public long dirtyFlags = -1L;

    /**
     * Click source 2, attached to the icon view on a full rebind.
     */
    public final OnClickListener confirmClickListener;

    /**
     * Click source 1, attached to the avatar view on a full rebind.
     */
    public final OnClickListener dismissClickListener;

    public ReportBlockBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps eight binding slots from the root. The array indices used below are those slot
        // numbers.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
    }

    private ReportBlockBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5], (BlurView) bindings[7], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (Button) bindings[4]);
        // Clears each mapped view's tag, then tags the root so the binding can be found from it.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.descText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countText.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new OnClickListener(this, 2);
        dismissClickListener = new OnClickListener(this, 1);
        // Schedules the first bind with bit 8, so text sizes and click listeners get applied.
        invalidateAll();
    }

    static {
        // The blur header takes slot 7 and is passed as the blur view argument.
        viewIdsMap.put(R.id.blur_header, 7);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A null report item makes either click do nothing. Both cases fetch the view model
        // through the fragment's lazy holder, so they use the fragment's own view model rather
        // than mViewModel.
        switch (sourceId) {
            case 2: {
                BlockFragment fragment = mReportItem;
                if (fragment != null) {
                    ReportViewModel viewModel = (ReportViewModel) fragment.viewModelLazy.getValue();
                    // Because the job starts in the view model's scope, it is cancelled together
                    // with that view model rather than with this view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ReportUserLoadJobKt.ReportUserLoadJob(viewModel, fragment, cont));
                }
                break;
            }
            case 1: {
                BlockFragment fragment = mReportItem;
                if (fragment != null) {
                    ReportViewModel viewModel = (ReportViewModel) fragment.viewModelLazy.getValue();
                    // The fragment's nav args are read at click time and wrapped in an
                    // already-initialised Lazy for the submit call.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SubmitReportCoroutineKt.submitReport(viewModel, kotlin.LazyKt.lazyOf(fragment.getNavArgs()), cont));
                }
                break;
            }
        }
    }

    @Override
    public final void setReportItem(BlockFragment reportItem) {
        this.mReportItem = reportItem;
        synchronized (this) {
            // No view work depends on bit 2 in executeBindings, because the item is read only when
            // a click arrives.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // The new view model takes effect on the next pass, which registers the reason field of
        // that view model.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String reason = null;
        ReportViewModel vm = this.mViewModel;

        String countDisplay = null;
        java.lang.String descText_android_string_text_report_block = null;
        androidx.databinding.ObservableField reason_ = null;
        // Runs on a reason change, a new view model or a full rebind.
        if ((dirtyFlags & (1L | 4L | 8L)) != 0L) {
            if (vm != null) {
                reason_ = vm.reason;
            }

            // Registers slot 0 on the current field and replaces any earlier registration. Passing
            // null drops it, so a previous view model's reason no longer triggers rebinds.
            updateRegistration(0, reason_);
            if (reason_ != null) {
                // reason stays null when the view model or its field is null, and it is passed to
                // both format strings as is.
                reason = (String) reason_.get();
            }
            // The caption formats reason into the date text, using that view's resources.
            countDisplay = dateText.getResources().getString(R.string.text_report_block_caption, reason);
            descText_android_string_text_report_block = descText.getResources().getString(R.string.text_report_block, reason);
        }
        // Sizes and click listeners are constant, so they are applied only on a full rebind.
        if ((dirtyFlags & (8L)) != 0L) {
            this.iconView.setOnClickListener(this.confirmClickListener);
            BindingAdapters.setTextSizeDp(this.titleText, 14.0F);
            BindingAdapters.setTextSizeDp(this.dateText, 12.0F);
            BindingAdapters.setTextSizeDp(this.descText, 14.0F);
            BindingAdapters.setTextSizeDp(this.countText, 14.0F);
            this.avatarView.setOnClickListener(this.dismissClickListener);
        }
        if ((dirtyFlags & (1L | 4L | 8L)) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, countDisplay);
        }
        if ((dirtyFlags & (1L | 4L | 8L)) != 0L) {
            TextViewBindingAdapter.setText(this.descText, descText_android_string_text_report_block);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the reason field, is observed; other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField viewModelReason = (ObservableField) object;
        // fieldId 0 is the whole-object change that ObservableField.set raises. It marks bit 1, so
        // both texts are formatted again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the report item and id 79 the view model. Both go through their setters, so the
        // dirty bits and notifications stay in step.
        if (9 == variableId) {
            setReportItem((BlockFragment) variable);
        } else if (79 == variableId) {
            setViewModel((ReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
