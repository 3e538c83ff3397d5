/*
 * Keeps the MaterialButton and the two text views of fragment_user_delete_complete, which the
 * constructor takes from a subclass. inflate asks ViewDataBinding for the binding of that layout,
 * using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zensavio.paradoxtribe.R;

/** Views of fragment_user_delete_complete; ButtonTextBinding binds them. */
public abstract class ButtonBarBinding extends ViewDataBinding {
    public final MaterialButton positiveButton;
    public final TextView cancelText;
    public final TextView confirmText;

    public ButtonBarBinding(DataBindingComponent bindingComponent,
            View root,
            MaterialButton positiveButton,
            TextView cancelText,
            TextView confirmText) {
        // The Object cast picks ViewDataBinding's Object-taking constructor; 0 means this binding
        // watches no observable fields.
        super((Object) bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false the inflated view gets layout params from root but stays
        // unattached for the caller to add.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_delete_complete, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
