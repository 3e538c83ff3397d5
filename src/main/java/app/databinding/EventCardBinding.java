/*
 * Holds a frame, two image views and a root constraint layout for an event card; no observable
 * fields are tracked, since the superclass receives a count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EventCardBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    /**
     * Plain field that is not observed, so changing it does not by itself request a rebind.
     */
    public boolean selected;
    public final FrameLayout frameLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout rootLayout;

    public EventCardBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout frameLayout,
        ImageView leftImage,
        ImageView rightImage,
        ConstraintLayout rootLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
    }

}
