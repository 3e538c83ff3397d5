/*
 * Abstract data binding for a loading layout. Its constructor keeps two ConstraintLayouts, a
 * progress bar, an icon and a message text in final fields, and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ProgressBar progressBar;
    public final ImageView iconView;
    public final TextView messageText;
    /**
     * A plain field with no setter or dirty bit here, so writing it schedules no rebind; it stays
     * false until something assigns it.
     */
    public boolean loading;

    public LoadingLayoutBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout footerConstraintLayout, ProgressBar progressBar, ImageView imageView, TextView textView) {
        super((Object) dataBindingComponent, view, 0);
        this.contentLayout = constraintLayout;
        this.footerLayout = footerConstraintLayout;
        this.progressBar = progressBar;
        this.iconView = imageView;
        this.messageText = textView;
    }

}
