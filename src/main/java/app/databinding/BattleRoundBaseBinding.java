/*
 * Abstract base for a battle round row binding. It holds the root layout, a colour label view and
 * four text views, plus the round data that the concrete subclass reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.PointBattleRoundListResponseData;

public abstract class BattleRoundBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View labelColorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView roundNameText;

  @NonNull
  public final TextView detailText;

  /**
   * Round data for the row. BattleRoundBinding sets it through variable id 6 and treats null as
   * having no name and a false gradation flag.
   */
  public PointBattleRoundListResponseData roundData;

  public BattleRoundBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutRoot, View labelColorView, TextView titleText, TextView subtitleText,
      TextView roundNameText, TextView detailText) {
    // Zero local observers are reserved, because the round data is a plain object and a rebind
    // follows only when it is set again.
    super((Object) _bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.labelColorView = labelColorView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.roundNameText = roundNameText;
    this.detailText = detailText;
  }
}
