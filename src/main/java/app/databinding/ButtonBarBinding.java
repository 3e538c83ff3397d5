package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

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
        super((Object) bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
