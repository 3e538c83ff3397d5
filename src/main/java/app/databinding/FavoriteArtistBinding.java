/*
 * Holds the two views of the artist-description list item. Its inflate method inflates that layout
 * through ViewDataBinding with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;

public abstract class FavoriteArtistBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	@androidx.annotation.NonNull
	public final TextView selectFavTitle;

	@androidx.annotation.NonNull
	public final ConstraintLayout rootLayout;

	static {
		DEFAULT_VALUE = 0;
	}

	public FavoriteArtistBinding(View _root, TextView selectFavTitle, ConstraintLayout rootLayout, DataBindingComponent _bindingComponent) {
		// Zero observable-field slots, so this binding registers no listeners.
		super((Object) _bindingComponent, _root, 0);
		this.selectFavTitle = selectFavTitle;
		this.rootLayout = rootLayout;
	}

  @NonNull
  public static FavoriteArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so whatever component is set there applies to
    // every item inflated this way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_artist_description_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
