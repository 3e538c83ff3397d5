/*
 * Abstract binding for a layout with a menu button, a recycler list and an included title bar
 * binding, built from the gallery fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.paradoxtribe.R;

public abstract class ImageButtonListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final ConstraintLayout rootLayout;

  public final ImageButton menuButton;

  public final RecyclerView listView;

  public final TitleBarBinding listContent;

  static {
    DEFAULT_ID = 0;
  }

  public ImageButtonListBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, ImageButton menuButton, RecyclerView listView,
      TitleBarBinding listContent) {
    // Passes one as the local field count, reserving a single observable slot in the base binding.
    super((Object) bindingComponent, root, 1);
    this.rootLayout = rootLayout;
    this.menuButton = menuButton;
    this.listView = listView;
    this.listContent = listContent;
  }

  @NonNull
  public static ImageButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the app-wide default binding component and returns the binding created for
    // that layout. attachToRoot keeps its usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
