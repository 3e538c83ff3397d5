/*
 * Binds a gallery screen layout that includes a toolbar layout, and drives that layout's binding,
 * held in listContent, along with its own. Two dirty bits are kept under the object's lock: 0x1
 * marks a field change reported by the included binding, and 0x2 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * listContent. As a result, the included binding is invalidated, checked, given the same owner and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.paradoxtribe.R;

@SuppressWarnings("unchecked")
public final class GalleryFragmentBinding extends ImageButtonListBinding {

    /**
     * Include table sized for seven binding slots: slot 0 is the root, and slot 1 receives the
     * included toolbar layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0,
                new String[]{"toolbar_gallery"},
                new int[]{1},
                new int[]{R.layout.toolbar_gallery});
        // Each id is mapped to the binding slot that will hold that view; slots 2 to 6 follow the
        // included layout in slot 1.
        sViewsWithIds.put(R.id.picture_list_view, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.camera_preview_layout, 4);
        sViewsWithIds.put(R.id.camera_preview, 5);
        sViewsWithIds.put(R.id.capture_button, 6);
    }

    public long dirtyFlags;

    public GalleryFragmentBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root,
                                  @NonNull ConstraintLayout constraintLayout, @NonNull ImageButton menuButton,
                                  @NonNull RecyclerView listView, @NonNull TitleBarBinding titleBar) {
        super(bindingComponent, root, constraintLayout, menuButton,
                listView, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        listContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; when they are clear, pending work in the included
            // binding still counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (listContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so clearing the flags before running the included
            // binding's pending work is all that is needed.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(listContent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one watched; any other id returns false, so no rebind is
            // requested.
            case 0: // listContent
                return onChangeListContent((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListContent(TitleBarBinding ListContent, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
