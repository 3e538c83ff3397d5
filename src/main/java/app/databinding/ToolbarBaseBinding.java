/*
 * Holds the toolbar layout's back button, container, title and MaterialToolbar as final
 * references, with getBtnBack as a second name for the back button.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public ToolbarBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.ImageView backButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleView
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // Requests zero observed-field slots, as there are no variable fields.
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.container = container;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public android.widget.ImageView getBtnBack() { return backButton; }
}
