/*
 * Abstract holder for a row of three MaterialButtons and a caption TextView, whose constructor
 * stores each view exactly as a subclass hands it in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView captionText;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonRowBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, TextView captionText) {
        // Zero local field slots, so nothing observable can be registered through
        // updateRegistration on this binding.
        super((Object) _bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.captionText = captionText;
    }
}
