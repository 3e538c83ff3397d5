/*
 * Keeps a typed reference to the caption TextView of one layout, and its static inflate method
 * builds the binding from that layout resource with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;

@SuppressWarnings("unchecked")
public abstract class CaptionBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    @NonNull
    public final android.widget.TextView caption;

    public CaptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            android.widget.TextView caption0) {
        // The 0 given to the base class is the number of observable local fields, so this binding
        // registers none and onFieldChange has nothing to route.
        super(bindingComponent, root, 0
        );
        this.caption = caption0;
    }

    @NonNull
    public static CaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_favorite_no_more, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
