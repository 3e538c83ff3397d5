/*
 * Abstract data-binding base that exposes one MaterialButton and two TextViews of a layout as
 * final public fields, all fixed by the constructor, with no bound variables declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final MaterialButton btnOK;
    public final TextView text;
    public final TextView txtCancel;


    public ButtonTextBindingBase(DataBindingComponent _bindingComponent, View _root,
        MaterialButton btnOK,
        TextView text,
        TextView txtCancel) {
        // Zero tells ViewDataBinding that this binding tracks no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.btnOK = btnOK;
        this.text = text;
        this.txtCancel = txtCancel;
    }

}
