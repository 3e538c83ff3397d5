/*
 * Holds the views of a header overlay built around a blur view and four icon slots, plus three
 * bound values: a label and two Boolean flags, whose setters are abstract. Aliased getters and
 * setters sit on top of those fields, so callers can reach the same view or value under either
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.blurview.BlurView;

public abstract class BlurOverlayBinding extends ViewDataBinding {
  public String mLabel;

  public Boolean mEnabledFlag;

  public Boolean mActiveFlag;

  public final FrameLayout contentFrame;

  public final ImageView closeIcon;

  public final FrameLayout frameView;

  public final BlurView blurView;

  public final FrameLayout overlayFrame;

  public final ImageView centerIcon;

  public final ImageView leftIcon;

  public final ImageView iconView;

  public final ImageView rightIcon;

  public BlurOverlayBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout contentFrame, ImageView closeIcon, FrameLayout frameView, BlurView blurView,
      FrameLayout overlayFrame, ImageView centerIcon, ImageView leftIcon, ImageView iconView,
      ImageView rightIcon) {
    // Passes zero as the local field count, so the base binding keeps no observable-field slots
    // for this layout.
    super((Object) bindingComponent, root, 0);
    this.contentFrame = contentFrame;
    this.closeIcon = closeIcon;
    this.frameView = frameView;
    this.blurView = blurView;
    this.overlayFrame = overlayFrame;
    this.centerIcon = centerIcon;
    this.leftIcon = leftIcon;
    this.iconView = iconView;
    this.rightIcon = rightIcon;
  }

  public abstract void setEnabledFlag(Boolean enabledFlag);

  public abstract void setActiveFlag(Boolean activeFlag);

  public abstract void setLabel(String label);

    /**
     * Each alias returns the field in its body, which does not always match the alias name:
     * getSearchIcon returns iconView and getBackButton returns closeIcon.
     */
    public BlurView getBlurToolbar() { return blurView; }
    public ImageView getMenuIndicator() { return centerIcon; }
    public ImageView getMissionIcon() { return leftIcon; }
    public ImageView getNotificationIcon() { return rightIcon; }
    public ImageView getSearchIcon() { return iconView; }
    public ImageView getBackButton() { return closeIcon; }
    // The point screen's header: whether its point button is enabled, and the page it shows.
    public Boolean getIsEnabledPointBtn() { return mEnabledFlag; }
    /**
     * Writes go through the abstract setters, while the matching getters read mEnabledFlag and
     * mLabel directly, so a read returns whatever the concrete setter stored there.
     */
    public void setIsEnabledPointBtn(Boolean enabled) { setEnabledFlag(enabled); }
    public String getCurrentPage() { return mLabel; }
    public void setCurrentPage(String page) { setLabel(page); }

  /** Whether the login user follows the shown user; the including profile layout passes it in. */
  public boolean mFollowing;

  /**
   * Only stores the value; nothing here marks the binding dirty or requests a rebind.
   */
  public void setFollowing(boolean following) {
    mFollowing = following;
  }
}
