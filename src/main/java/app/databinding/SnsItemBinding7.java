/*
 * Abstract binding for a post item layout that holds its view references, the bound item and an
 * expanded flag. The static inflate creates the concrete binding for the timeline item layout.
 * SnsItemBindingImpl supplies setItem and the logic that pushes item values into these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.autolink.AutoLinkTextView;
import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.PageControlView;
import com.zensavio.paradoxtribe.R;

public abstract class SnsItemBinding7 extends ViewDataBinding {
   public static final int INDEX_ROOT;
   /**
    * Set by SnsItemBindingImpl.setVariable for variable id 34.
    */
   public boolean isExpanded;
   /**
    * Set by setItem in SnsItemBindingImpl; executeBindings copies it into a local once before
    * deriving any values.
    */
   public SnsItem item;
   public final TextView nameText;
   public final TextView commentCountText;
   public final ImageView contentView;
   public final ConstraintLayout commentCountLayout;
   public final TextView dateText;
   /**
    * SnsItemBindingImpl makes this view visible only for premium-only items and GONE otherwise.
    */
   public final ImageView hiddenLayout;
   public final ImageView imageView;
   /**
    * Gets the same fixed 14dp text size as fullMessageText on a full rebind in SnsItemBindingImpl.
    */
   public final AutoLinkTextView bodyText;
   public final ConstraintLayout fullMessageLayout;
   public final AutoLinkTextView fullMessageText;
   public final ConstraintLayout messageLayout;
   public final ConstraintLayout hiddenMessageLayout;
   public final TextView likeCountText;
   public final ConstraintLayout likeCountLayout;
   public final ImageView imageLayout;
   public final FrameLayout frame;
   public final ConstraintLayout dividerLayout;
   public final ImageView userImageView;
   public final ImageView menuIcon;
   public final FrameLayout menuLayout;
   public final ConstraintLayout purchaseLayout;
   public final ImageView lockIcon;
   public final PageControlView pageControlView;
   public final RecyclerView postedImagesList;
   public final TextView commentLabel;
   public final ConstraintLayout contentsLayout;
   public final ImageView likeIcon;
   public final ImageView userImage;
   /**
    * SnsItemBindingImpl writes the display name here, cut to 20 characters plus an ellipsis when
    * the name is longer.
    */
   public final TextView likeCountLabel;

   static {
      INDEX_ROOT = 0;
   }

   /**
    * Parameters are assigned in field order, so swapping two views of the same type would compile
    * but bind each to the wrong field.
    */
   public SnsItemBinding7(DataBindingComponent component, View view, TextView nameText, TextView commentCountText, ImageView contentView, ConstraintLayout commentCountLayout, TextView dateText, ImageView hiddenLayout, ImageView imageView, AutoLinkTextView bodyText, ConstraintLayout fullMessageLayout, AutoLinkTextView fullMessageText, ConstraintLayout messageLayout, ConstraintLayout hiddenMessageLayout, TextView likeCountText, ConstraintLayout likeCountLayout, ImageView imageLayout, FrameLayout frame, ConstraintLayout dividerLayout, ImageView userImageView, ImageView menuIcon, FrameLayout menuLayout, ConstraintLayout purchaseLayout, ImageView lockIcon, PageControlView pageControlView, RecyclerView postedImagesList, TextView commentLabel, ConstraintLayout contentsLayout, ImageView likeIcon, ImageView userImage, TextView likeCountLabel) {
      // Passing 0 observable local fields means item changes reach the views only through setItem,
      // not through listeners.
      super((Object) component, view, 0);
      this.nameText = nameText;
      this.commentCountText = commentCountText;
      this.contentView = contentView;
      this.commentCountLayout = commentCountLayout;
      this.dateText = dateText;
      this.hiddenLayout = hiddenLayout;
      this.imageView = imageView;
      this.bodyText = bodyText;
      this.fullMessageLayout = fullMessageLayout;
      this.fullMessageText = fullMessageText;
      this.messageLayout = messageLayout;
      this.hiddenMessageLayout = hiddenMessageLayout;
      this.likeCountText = likeCountText;
      this.likeCountLayout = likeCountLayout;
      this.imageLayout = imageLayout;
      this.frame = frame;
      this.dividerLayout = dividerLayout;
      this.userImageView = userImageView;
      this.menuIcon = menuIcon;
      this.menuLayout = menuLayout;
      this.purchaseLayout = purchaseLayout;
      this.lockIcon = lockIcon;
      this.pageControlView = pageControlView;
      this.postedImagesList = postedImagesList;
      this.commentLabel = commentLabel;
      this.contentsLayout = contentsLayout;
      this.likeIcon = likeIcon;
      this.userImage = userImage;
      this.likeCountLabel = likeCountLabel;
   }

   /**
    * SnsItemBindingImpl implements this by storing the item, setting its item dirty bit and
    * requesting a rebind.
    */
   public abstract void setItem(SnsItem item);

  @NonNull
  public static SnsItemBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.view_timeline_item with the default binding component; when attachToRoot
    // is true the view is added to root, and root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
