/*
 * Abstract binding that only holds a card's constraint layout and title text view, with no bound
 * variables; its constructor takes the root view first and the binding component last, then
 * reserves zero observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final ConstraintLayout cardLayout;

  public final TextView titleView;

  static {
    DEFAULT_ID = 0;
  }

  public CardTextBinding(View root, TextView titleView, ConstraintLayout cardLayout,
      DataBindingComponent bindingComponent) {
    super((Object) bindingComponent, root, 0);
    this.cardLayout = cardLayout;
    this.titleView = titleView;
  }
}
