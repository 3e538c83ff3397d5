/*
 * Exposes the views of a photo item layout, a list, a photo and a badge image, to code that fills
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPhotoBinding extends ViewDataBinding
{
    public static final int DEFAULT_ID;
    public final ImageView badge;
    public final ImageView photo;
    public final RecyclerView recyclerView;
    
    static {
        DEFAULT_ID = 0;
    }
    
    public ItemPhotoBinding(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView, final ImageView photo, final ImageView badge) {
        // Zero observable slots are reserved, so changes to observed data never mark this binding
        // dirty.
        super((Object)dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.photo = photo;
        this.badge = badge;
    }
}
