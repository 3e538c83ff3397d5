/*
 * Abstract binding for a single MaterialButton tied to a battle season. setBattleSeason is left to
 * the concrete binding, and getBtnOpenBattles returns the same view as the button field. The
 * static inflate method builds the concrete binding from the view_list_point_past_battle layout
 * with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public abstract class SeasonButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public Constants.BattleSeason battleSeason;
    public final MaterialButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    public SeasonButtonBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button) {
        // With zero observed local fields, this binding registers no change listeners on its own.
        super((Object) _bindingComponent, _root, 0);
        this.button = button;
    }
    public abstract void setBattleSeason(Constants.BattleSeason battleSeason);

    /** The button that opens the past battles. */
    public final MaterialButton getBtnOpenBattles() { return button; }

    @NonNull
    public static SeasonButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null, in
        // which case nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_point_past_battle, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
