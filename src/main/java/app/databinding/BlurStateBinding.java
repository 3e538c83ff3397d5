/*
 * Declares the view fields and four plain variables of a blur-state layout binding. The setters
 * are left to a subclass, and the getters return whatever was last stored in the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.blurview.BlurView;

public abstract class BlurStateBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public final BlurView blurBottom;

  public final BlurView blurTop;

  public final ImageView iconView;

  public final TextView messageText;

  public final ProgressBar progressBar;

  /**
   * Nothing in this class writes these after construction, so they read false or 0 until a
   * subclass setter stores a value.
   */
  public boolean isBlurEnabled;

  public int progress;

  public boolean isLoading;

  public boolean isVisible;

  public BlurStateBinding(DataBindingComponent component, View view, BlurView blurBottom,
      BlurView blurTop, ImageView iconView, ProgressBar progressBar, TextView messageText) {
    // Zero means this binding reserves no observable field slots.
    super((Object) component, view, 0);
    this.blurBottom = blurBottom;
    this.blurTop = blurTop;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  public abstract void setBlurEnabled(boolean isBlurEnabled);

  public abstract void setProgress(int progress);

  public abstract void setLoading(boolean isLoading);

  public abstract void setVisible(boolean isVisible);

  // The layout's blur ids (blur_view_prepare, blur_view_aggregating).
  public final BlurView getBlurViewPrepare() { return blurBottom; }
  /**
   * Returns the same view object as blurTop under a second name, not a separate view.
   */
  public final BlurView getBlurViewAggregating() { return blurTop; }

  public boolean getIsBlurEnabled() {
    return isBlurEnabled;
  }

  public int getProgress() {
    return progress;
  }

  public boolean getIsLoading() {
    return isLoading;
  }

  public boolean getIsVisible() {
    return isVisible;
  }
}
