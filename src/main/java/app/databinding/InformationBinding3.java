/*
 * Binds an information screen's view model to its views. A keyword field sets the error message of
 * an included error layout and decides whether the parts layout shows, and a hasMore flag decides
 * whether the loading bar shows. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only views whose inputs changed. The included error binding is invalidated,
 * given the lifecycle owner, checked for pending work and executed together with this one.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel;
import com.zensavio.paradoxtribe.R;

public final class InformationBinding3 extends InformationBinding2 {

    /**
     * Describes the single include: the root (slot 0) holds include_error_layout, whose binding is
     * placed in slot 4 of the six-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_error_layout"},
            new int[] {4},
            new int[] {R.layout.include_error_layout});
        sViewsWithIds = new SparseIntArray();
        // parts_list is found by id and put in slot 5, which the constructor passes up as the
        // RecyclerView.
        sViewsWithIds.put(R.id.parts_list, 5);
    }
    public final ErrorLayoutBinding errorLayout;
    public final ConstraintLayout partsLayout;

    public InformationBinding3(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree from root and fills a six-slot array with views and the
        // included binding, which the private constructor then unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InformationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5 and 2 are the progress bar, parts list and empty text held by the parent;
        // slot 1 is the parts layout and slot 0 the root frame.
        super(bindingComponent, root
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
        );
        this.loadingBar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.errorLayout = (ErrorLayoutBinding) bindings[4];
        setContainedBinding(this.errorLayout);

        this.partsLayout = (ConstraintLayout) bindings[1];
        this.partsLayout.setTag(null);
        this.emptyText.setTag(null);

        this.setRootTag(root);
        // Schedules a full first bind, so views get their initial state even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; plain assignment drops any partial bits, since every
                // mask tested in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, because its message is rebound in the same pass.
        this.errorLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting for a
        // settled layout also wait for the error view.
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the view-model variable id; any other id returns false to tell the caller this
        // layout does not declare it.
        if (79 == variableId) {
            setViewModel((InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable InformationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced, which executeBindings treats as a change of
            // both keyword (mask 0xd) and hasMore (mask 0xe).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration calls in executeBindings for keyword and
        // hasMore; returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasMore((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(ObservableField<String> viewModelKeyword, int fieldId) {
        // fieldId 0 is the catch-all id raised when the observable's whole value is set; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(ObservableBoolean viewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformationViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelHasMoreField = null;
        String viewModelKeyword = null;
        int loadingBarVisibility = 0;
        int partsLayoutVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers keyword changed, view model replaced or full rebind.
            long keywordChanged = dirtyFlags & 0xdL;
            if (keywordChanged != 0) {
                ObservableField<String> viewModelKeywordField;
                if (viewModel != null) {
                    viewModelKeywordField = viewModel.keyword;
                } else {
                    viewModelKeywordField = null;
                }
                // Listens to the current keyword field as local id 0, or drops the listener when
                // it is null, so later sets reach onChangeViewModelKeyword.
                updateRegistration(0, viewModelKeywordField);

                if (viewModelKeywordField != null) {
                    viewModelKeyword = viewModelKeywordField.get();
                } else {
                    viewModelKeyword = null;
                }

                // A null view model, null field or null value all count as no keyword; e.g.
                // keyword "abc" gives an INVISIBLE parts layout and "abc" as the error message,
                // while null gives VISIBLE and a null message.
                boolean noKeyword = viewModelKeyword == null;

                if (keywordChanged != 0) {
                    if (noKeyword) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // the parts list is shown only while there is no keyword
                partsLayoutVisibility = noKeyword ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelKeyword = null;
                partsLayoutVisibility = 0;
            }
            // 0xe covers hasMore changed, view model replaced or full rebind.
            long hasMoreChanged = dirtyFlags & 0xeL;
            if (hasMoreChanged != 0) {
                if (viewModel != null) {
                    viewModelHasMoreField = viewModel.hasMore;
                }
                updateRegistration(1, viewModelHasMoreField);

                boolean viewModelHasMore;
                if (viewModelHasMoreField != null) {
                    viewModelHasMore = viewModelHasMoreField.get();
                } else {
                    // A missing view model or field reads as false, which hides the loading bar.
                    viewModelHasMore = false;
                }

                if (hasMoreChanged != 0) {
                    if (viewModelHasMore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // When hasMore is true, loadingBarVisibility keeps its initial 0, which is
                // View.VISIBLE.
                if (!viewModelHasMore) {
                    loadingBarVisibility = View.INVISIBLE;
                }
            }
        } else {
            partsLayoutVisibility = 0;
        }
        // Views are updated under the same masks used to compute their values, so a default left
        // by a skipped branch is never applied.
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.errorLayout.setErrorMessage(viewModelKeyword);
            this.partsLayout.setVisibility(partsLayoutVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The text size does not depend on the view model, so it is set only on a full rebind
            // (0x8).
            BindingAdapters.setTextSizeDp(this.emptyText, 8.0F);
        }
        // Runs the included binding's pending work now, after setErrorMessage has marked it dirty,
        // so both layouts update in one pass.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
    /**
     * Bit 0x1 is keyword changed, 0x2 hasMore changed, 0x4 view model replaced and 0x8 full
     * rebind; the constructor's invalidateAll overwrites this all-ones start value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
