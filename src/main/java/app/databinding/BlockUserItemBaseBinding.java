/*
 * Abstract binding for one blocked-user row: an unblock button, an avatar image, an icon image and
 * the root layout. It also holds the item data that a subclass binds through setItem. Two getters
 * return the button and the root layout under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.BlockUsersResponseItemData;
import com.google.android.material.button.MaterialButton;

public abstract class BlockUserItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton unblockButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Row data, assigned by the concrete setItem implementation.
   */
  public BlockUsersResponseItemData item;

  static {
    DEFAULT_VALUE = 0;
  }

  public BlockUserItemBaseBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton unblockButton, ImageView avatarImage, ImageView iconImage,
      ConstraintLayout layoutRoot) {
    // No local field observers are reserved for this row.
    super((Object) _bindingComponent, _root, 0);
    this.unblockButton = unblockButton;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setItem(@Nullable BlockUsersResponseItemData item);

    /**
     * Returns the same object as the public unblockButton field.
     */
    public MaterialButton getBlockBtn() { return unblockButton; }
    public ConstraintLayout getItemLayout() { return layoutRoot; }
}
