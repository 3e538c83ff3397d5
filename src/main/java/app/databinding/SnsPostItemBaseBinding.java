/*
 * Abstract data binding for one post row. It holds the row's date, message, like, frame and
 * paged-image views as final fields, and leaves binding the post item to the subclass's
 * setSnsItem. A concrete subclass supplies the views in constructor order, and the superclass is
 * told that no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.PageControlView;

/** Views and item of view_reply; SnsPostItemBinding binds them. */
public abstract class SnsPostItemBaseBinding extends ViewDataBinding {
    /**
     * Final fields are assigned once in the constructor, so the parameter order must match. Many
     * share the ImageView, TextView or FrameLayout type, so a swap would still compile.
     */
    public final TextView dateText;
    public final ImageView backgroundColorView;
    public final ImageView frameImage;
    public final TextView likeCountText;
    public final ConstraintLayout likeLayout;
    public final ImageView likedIcon;
    public final FrameLayout frame;
    public final FrameLayout imageMenuLayout;
    public final TextView messageText;
    public final ImageView artistIcon;
    public final PageControlView pageControlView;
    public final RecyclerView postedImagesList;
    public final ConstraintLayout userImageLayout;
    public final ImageView unlikedIcon;
    public final ImageView userImage;
    public final TextView userNameText;

    /**
     * Public and mutable. setSnsItem is abstract, so storing the item here is left to the
     * subclass.
     */
    public SnsItem mSnsItem;
    /**
     * A boxed Boolean, so besides true and false it starts out null and may hold null.
     */
    public Boolean mFlag;

    public SnsPostItemBaseBinding(DataBindingComponent bindingComponent,
            View root,
            TextView dateText,
            ImageView backgroundColorView,
            ImageView frameImage,
            TextView likeCountText,
            ConstraintLayout likeLayout,
            ImageView likedIcon,
            FrameLayout frame,
            FrameLayout imageMenuLayout,
            TextView messageText,
            ImageView artistIcon,
            PageControlView pageControlView,
            RecyclerView postedImagesList,
            ConstraintLayout userImageLayout,
            ImageView unlikedIcon,
            ImageView userImage,
            TextView userNameText) {
        // Zero, so the row observes no fields.
        super((Object) bindingComponent, root, 0);
        this.dateText = dateText;
        this.backgroundColorView = backgroundColorView;
        this.frameImage = frameImage;
        this.likeCountText = likeCountText;
        this.likeLayout = likeLayout;
        this.likedIcon = likedIcon;
        this.frame = frame;
        this.imageMenuLayout = imageMenuLayout;
        this.messageText = messageText;
        this.artistIcon = artistIcon;
        this.pageControlView = pageControlView;
        this.postedImagesList = postedImagesList;
        this.userImageLayout = userImageLayout;
        this.unlikedIcon = unlikedIcon;
        this.userImage = userImage;
        this.userNameText = userNameText;
    }

    public abstract void setSnsItem(SnsItem snsItem);
}
