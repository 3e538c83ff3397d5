package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding exposing a single caption view, with no observable slots.
 */
@SuppressWarnings("unchecked")
public abstract class CaptionBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    @NonNull
    public final android.widget.TextView caption;

    public CaptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            android.widget.TextView caption0) {
        super(bindingComponent, root, 0
        );
        this.caption = caption0;
    }
}
