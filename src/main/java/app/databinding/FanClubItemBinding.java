/*
 * Keeps typed references to the five views of a member card layout, and its static inflate method
 * builds the binding from that layout with the default binding component. Its constructor takes
 * the binding component last, after the views, and passes it to the base class with 0 observable
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FanClubItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    @NonNull
    public final android.view.View fanClubLimited;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.view.View maskView;
    @NonNull
    public final android.widget.ImageView selected;
    @NonNull
    public final android.widget.ImageView imageView2;

    public FanClubItemBinding(@NonNull View root,
            android.view.View fanClubLimited0,
            android.view.View maskView1,
            android.widget.ImageView imageView2,
            android.widget.ImageView selected3,
            android.widget.ImageView imageView24,
            @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0
        );
        this.fanClubLimited = fanClubLimited0;
        // The parameter named imageView2 fills the imageView field, and imageView24 fills
        // imageView2, so callers must pass views in parameter order, not field order.
        this.imageView = imageView2;
        this.maskView = maskView1;
        this.selected = selected3;
        this.imageView2 = imageView24;
    }



    public static FanClubItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zensavio.paradoxtribe.R.layout.view_list_member_card, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
