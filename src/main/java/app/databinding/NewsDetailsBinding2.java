/*
 * Binds a NewsDetailsViewModel to the news detail screen: button visibility, progress bar
 * visibility, content visibility and the error message of an included error layout. setViewModel
 * and the four onChange handlers each set one bit in mDirtyFlags. executeBindings takes a snapshot
 * of those bits, moves listeners onto whichever observables are affected, computes visibilities
 * and applies them. The included ErrorLayoutBinding is kept in step, because invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings all forward to it. Local field ids 0
 * to 3 tie each registered observable to its handler and its dirty bit.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.dope_f.ui.view.NewsTagView;
import com.zensavio.dope_f.ui.viewmodel.news.NewsDetailsViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public final class NewsDetailsBinding2 extends NewsDetailsBinding {

    /**
     * Thirteen binding slots; slot 7 holds the included error layout, which sits inside the
     * container at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags: 0x1 bookmarked, 0x2 liked, 0x4 error, 0x8 loading, 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = -1L;
    public final ErrorLayoutBinding errorLayout;
    public final ConstraintLayout contentLayout;
    // The share button, error container, progress bar and the two texts under their layout ids
    // (the base holds the same views under its own names).
    public final MaterialButton button;
    public final FrameLayout errorContainer;
    public final ProgressBar progressBar;
    public final TextView tvContent;
    public final TextView tvDateViews;

    static {
        // Declares that the view at index 1 includes include_error_layout, and that its binding
        // goes into slot 7.
        sIncludes.setIncludes(1, new String[]{"include_error_layout"}, new int[]{7}, new int[]{R.layout.include_error_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions, placed in slots 8 to 12 so mapBindings can
        // find them.
        sViewsWithIds.put(R.id.layout_tag_and_date, 8);
        sViewsWithIds.put(R.id.tag_view, 9);
        sViewsWithIds.put(R.id.background, 10);
        sViewsWithIds.put(R.id.bottomSheet_layout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    public NewsDetailsBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills a 13-element array by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NewsDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[10], (ConstraintLayout) bindings[11]
                , (MaterialButton) bindings[5], (FrameLayout) bindings[1], (ProgressBar) bindings[6]
                , (RecyclerView) bindings[12], (NewsTagView) bindings[9], (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.button = (MaterialButton) bindings[5];
        this.errorContainer = (FrameLayout) bindings[1];
        this.progressBar = (ProgressBar) bindings[6];
        this.tvContent = (TextView) bindings[3];
        this.tvDateViews = (TextView) bindings[4];
        // Clears the marker tags that were put on bound views during inflation, once each view has
        // been captured.
        this.button.setTag(null);
        this.errorContainer.setTag(null);
        this.progressBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.errorLayout = (ErrorLayoutBinding) bindings[7];
        // Registers the included binding as a child of this one, so that this binding drives its
        // rebinds.
        setContainedBinding(this.errorLayout);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvDateViews.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first pass applies the text sizes and every
        // visibility.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the included error layout has changes it has
        // not applied.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 79 is the view model variable's id; any other id is rejected with false.
        if (79 == variableId) {
            setViewModel((NewsDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(NewsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only 0x10; that bit is inside the 0x33, 0x34 and 0x38 masks, so every
            // observable is re-read from the new view model and its listener is moved.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, because this binding's flags do not cover
        // its state.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes LiveData with the same lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls in executeBindings: 0 bookmarked, 1
        // liked, 2 the error field, 3 the loading flag.
        switch (localFieldId) {
            case 3:
                return onChangeViewModelInLoading((ObservableBoolean) object, fieldId);
            case 0:
                return onChangeViewModelInBookmarked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelInError((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelInLiked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInBookmarked(ObservableBoolean ViewModelInBookmarked, int fieldId) {
        // fieldId 0 means the whole observable changed; other property ids return false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInError(ObservableField<String> ViewModelInError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInLoading(ObservableBoolean ViewModelInLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInLiked(ObservableBoolean ViewModelInLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock; flags set while binding runs survive
            // to trigger the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDetailsViewModel viewModel = mViewModel;
        boolean viewModelInBookmarkedGetValue = false;
        boolean viewModelInLikedGetValue = false;
        String viewModelInErrorGetValue = null;
        int contentLayoutVisibility = 0;
        int progressBarVisibility = 0;
        int buttonVisibility = 0;

        // 0x3f covers the six input bits. Most bits from 0x40 up only record which branch was
        // taken; 0x200 is the exception, and it decides below whether liked is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x33 is bookmarked, liked, view model or full rebind; any of these can change the
            // button's visibility.
            if ((dirtyFlags & 0x33L) != 0) {
                ObservableBoolean viewModelInBookmarked = null;
                if (viewModel != null) {
                    viewModelInBookmarked = viewModel.bookmarked;
                }
                // Moves the listener off any field observed before and onto this one, or removes
                // it when null, so a replaced view model stops dirtying this binding.
                updateRegistration(0, viewModelInBookmarked);
                if (viewModelInBookmarked != null) {
                    viewModelInBookmarkedGetValue = viewModelInBookmarked.get();
                }
                if (viewModelInBookmarkedGetValue) {
                    // 0x200 lets the block below read liked; 0x100 leaves liked false.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x34 is the error field, view model or full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelInError = null;
                if (viewModel != null) {
                    viewModelInError = viewModel.title3;
                }
                updateRegistration(2, viewModelInError);
                if (viewModelInError != null) {
                    viewModelInErrorGetValue = viewModelInError.get();
                }
                // Only a null value keeps the content visible; any non-null string hides the
                // content and is passed to the error layout.
                boolean viewModelInErrorIsNull = viewModelInErrorGetValue == null;
                dirtyFlags |= viewModelInErrorIsNull ? 0x2000L : 0x1000L;
                // Content is hidden while an error message is present
                contentLayoutVisibility = viewModelInErrorIsNull ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x38 is loading, view model or full rebind; a missing view model or field reads as
            // false and hides the progress bar.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelInLoading = null;
                if (viewModel != null) {
                    viewModelInLoading = viewModel.enabled;
                }
                updateRegistration(3, viewModelInLoading);
                boolean viewModelInLoadingGetValue = false;
                if (viewModelInLoading != null) {
                    viewModelInLoadingGetValue = viewModelInLoading.get();
                }
                dirtyFlags |= viewModelInLoadingGetValue ? 0x800L : 0x400L;
                progressBarVisibility = viewModelInLoadingGetValue ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // liked is only read while bookmarked is true
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableBoolean viewModelInLiked = null;
            if (viewModel != null) {
                viewModelInLiked = viewModel.liked;
            }
            // Registration at local id 1 happens only here. A change to liked sets 0x2, which lies
            // in the 0x33 mask, so bookmarked is read again and this block runs whenever
            // bookmarked is true.
            updateRegistration(1, viewModelInLiked);
            if (viewModelInLiked != null) {
                viewModelInLikedGetValue = viewModelInLiked.get();
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Example: bookmarked true and liked true make the button VISIBLE; bookmarked true and
            // liked false, or bookmarked false, make it INVISIBLE.
            viewModelInLikedGetValue = viewModelInBookmarkedGetValue ? viewModelInLikedGetValue : false;
            dirtyFlags |= viewModelInLikedGetValue ? 0x80L : 0x40L;
            buttonVisibility = viewModelInLikedGetValue ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The fixed text sizes are applied only on a full rebind, bit 0x20.
            BindingAdapters.setTextSizeDp(this.button, 11.0F);
            BindingAdapters.setTextSizeDp(this.tvContent, 8.0F);
            BindingAdapters.setTextSizeDp(this.tvDateViews, 14.0F);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.button.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The error text and the content visibility are applied together because both come
            // from the same field read.
            this.errorLayout.setErrorMessage(viewModelInErrorGetValue);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }

        // Runs any pending bindings of the included layout in the same pass, after this binding's
        // own.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
}
