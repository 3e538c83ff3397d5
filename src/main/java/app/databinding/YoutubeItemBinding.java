/*
 * Abstract binding for a video list item layout that exposes its player button, the overlay layout
 * above the thumbnail, the title text and the thumbnail image; inflate creates it from
 * R.layout.view_list_youtube_item with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;

public abstract class YoutubeItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final ImageView btnYoutubePlayer;
  public final ConstraintLayout layoutOverYoutubeThumbnail;
  public final TextView youtubeTitle;
  public final ImageView youtubeThumbnail;

  static {
    DEFAULT_VALUE = 0;
  }

  public YoutubeItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView btnYoutubePlayer, ConstraintLayout layoutOverYoutubeThumbnail, TextView youtubeTitle,
      ImageView youtubeThumbnail) {
    // Zero observed-field slots: this item binding watches no observables.
    super((Object) _bindingComponent, _root, 0);
    this.btnYoutubePlayer = btnYoutubePlayer;
    this.layoutOverYoutubeThumbnail = layoutOverYoutubeThumbnail;
    this.youtubeTitle = youtubeTitle;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @NonNull
  public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the item view only takes root's layout parameters and must be added
    // to a parent by the caller; a null root gives it none.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_youtube_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
