/*
 * Abstract data-binding base for a footer layout. It holds the label text view and the root
 * constraint layout, and a concrete subclass supplies the binding logic. The static inflate helper
 * builds it from the list section header layout through ViewDataBinding, using the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BattleFooterBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout layoutRoot;

  static {
    DEFAULT_VALUE = 0;
  }

  public BattleFooterBaseBinding(View _root, TextView labelText, ConstraintLayout layoutRoot,
      DataBindingComponent _bindingComponent) {
    // Zero local field observers are reserved, so nothing in this layout is watched for observable
    // changes.
    super((Object) _bindingComponent, _root, 0);
    this.labelText = labelText;
    this.layoutRoot = layoutRoot;
  }

    public static BattleFooterBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the shared data-binding path with the app-wide default component.
        // As with LayoutInflater, the view is added to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zensavio.paradoxtribe.R.layout.view_list_section_header, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
