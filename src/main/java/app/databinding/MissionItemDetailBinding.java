/*
 * Holds the views of a mission item detail layout: an action button, a root view, an image, a
 * progress bar and three text views. Its constructor receives each view already resolved and
 * stores it in a final field. The bound item lives in mItem; getItem returns it, and setItem is
 * left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.MissionItemDetailResponseData;

public abstract class MissionItemDetailBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    public MissionItemDetailResponseData mItem;

    public final Button actionButton;

    public final View rootView;

    public final ImageView image;

    public final ContentLoadingProgressBar progressBar;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;

    static {
        INITIAL_VALUE = 0;
    }

    public MissionItemDetailBinding(DataBindingComponent _bindingComponent, android.view.View _root
            , Button actionButton
            , View rootView
            , ImageView image
            , ContentLoadingProgressBar progressBar
            , TextView titleText
            , TextView subtitleText
            , TextView statusText
    ) {
        // Passing 0 as the third argument tells the base class that this binding watches no
        // observable fields of its own.
        super((Object) _bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.rootView = rootView;
        this.image = image;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    public abstract void setItem(MissionItemDetailResponseData item);

  /**
   * Returns whatever mItem currently holds, which is null until something assigns it.
   */
  public MissionItemDetailResponseData getItem() {
    return mItem;
  }
}
