/*
 * Keeps typed references to a title bar's close button and title text, and getRootLayout returns
 * the base class's getRoot() view under another name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class TitleBarBinding extends ViewDataBinding {
    
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The binding component comes last, after the views, and is passed to the base class with 0
     * observable local fields.
     */
    public TitleBarBinding(@NonNull View root,
            android.widget.ImageView closeButton0,
            android.widget.TextView titleText1,
            @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0
        );
        this.closeButton = closeButton0;
        this.titleText = titleText1;
    }
    public View getRootLayout() { return getRoot(); }
}
