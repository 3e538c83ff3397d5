/*
 * Abstract binding for a social post list item. It holds a date text, a user name and avatar, an
 * image frame and three constraint layouts, plus one SnsItem value in mSnsItem. No setter for that
 * value is declared here and zero observable slots are reserved, so this class binds nothing on
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.entity.SnsItem;

public abstract class SnsItemBinding5 extends ViewDataBinding {
  public SnsItem mSnsItem;

  public final TextView dateView;

  public final ConstraintLayout contentLayout;

  public final ImageView avatarImage;

  public final TextView nameView;

  public final ConstraintLayout footerLayout;

  public final FrameLayout imageFrame;

  public final ConstraintLayout rootLayout;

  public SnsItemBinding5(DataBindingComponent bindingComponent, View root, TextView dateView,
      ConstraintLayout contentLayout, ImageView avatarImage, TextView nameView,
      ConstraintLayout footerLayout, FrameLayout imageFrame, ConstraintLayout rootLayout) {
    super((Object) bindingComponent, root, 0);
    this.dateView = dateView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.footerLayout = footerLayout;
    this.imageFrame = imageFrame;
    this.rootLayout = rootLayout;
  }
}
