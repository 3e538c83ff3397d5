package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The app's mapper builds most bindings itself: it maps the views, hands them to the binding's
 * constructor, then roots the binding. The ViewDataBinding steps it needs are protected, so they
 * are opened to it here, in their own package.
 */
public final class MapperSupport {
    private MapperSupport() {
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
