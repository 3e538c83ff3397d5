package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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
    // One local field is reserved. listContent is a binding of its own, not a view, so it keeps
    // separate dirty state.
    super((Object) bindingComponent, root, 1);
    this.rootLayout = rootLayout;
    this.menuButton = menuButton;
    this.listView = listView;
    this.listContent = listContent;
  }
}
