/*
 * Abstract binding that holds the views of a header layout with blur panels, a back button, tabs,
 * a pager and a list, plus one bound item. A subclass supplies setFeed and the binding logic. The
 * constructor only stores the view references it is given, so each argument must be the view for
 * the field of the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.support.IconAndFrameEditFragment;

import com.zensavio.blurview.BlurView;
import com.google.android.material.tabs.TabLayout;

public abstract class FeedHeaderBinding extends ViewDataBinding {
   public static final int INDEX_ROOT;
   /**
    * Bound variable, unlike the final view references below; setFeed is the only setter declared
    * for it.
    */
   public IconAndFrameEditFragment item;
   public final BlurView headerBlur;
   public final TextView titleText;
   public final BlurView footerBlur;
   public final ConstraintLayout headerLayout;
   public final ImageButton backButton;
   public final ImageView badgeView;
   public final ImageView previewImage;
   public final TextView labelOne;
   public final TextView labelTwo;
   public final RecyclerView listView;
   public final TabLayout tabLayout;
   public final TextView labelThree;
   public final TextView labelFour;
   public final TextView labelFive;
   public final ViewPager2 pager;

   static {
      INDEX_ROOT = 0;
   }

   public FeedHeaderBinding(DataBindingComponent component, View view, BlurView headerBlur, TextView titleText, BlurView footerBlur, ConstraintLayout headerLayout, ImageButton backButton, ImageView badgeView, ImageView previewImage, TextView labelOne, TextView labelTwo, RecyclerView listView, TabLayout tabLayout, TextView labelThree, TextView labelFour, TextView labelFive, ViewPager2 pager) {
      // Passes 0 as the count of observable local fields, so this binding registers no field
      // listeners of its own.
      super((Object) component, view, 0);
      this.headerBlur = headerBlur;
      this.titleText = titleText;
      this.footerBlur = footerBlur;
      this.headerLayout = headerLayout;
      this.backButton = backButton;
      this.badgeView = badgeView;
      this.previewImage = previewImage;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.listView = listView;
      this.tabLayout = tabLayout;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.pager = pager;
   }

   /**
    * Subclasses implement this to take the header's item; it is the only variable setter declared
    * here.
    */
   public abstract void setFeed(IconAndFrameEditFragment item);
}
