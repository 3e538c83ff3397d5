package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.constant.Constants;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract base for a single season button. A subclass provides setBattleSeason and fills
 * battleSeason.
 */
public abstract class SeasonButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public Constants.BattleSeason battleSeason;
    public final MaterialButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    public SeasonButtonBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button) {
        // Zero observed-field slots, so no field is observed.
        super((Object) _bindingComponent, _root, 0);
        this.button = button;
    }
    public abstract void setBattleSeason(Constants.BattleSeason battleSeason);
}
