/*
 * Base class for a hashtag row binding. It holds the row's three views, which the subclass
 * constructor passes in once, and the bound hashtag data and visibility flag, which the abstract
 * setters fill in. The super call reports no observed fields, so only those setters trigger a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.HashtagResponseData;

public abstract class HashtagItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public HashtagResponseData mHashtagData;
    public boolean mVisible;
    public final ConstraintLayout rootLayout;
    public final TextView hashtagText;
    public final ImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The arguments come in a different order from the fields: icon, text, then root layout.
     */
    public HashtagItemBinding(View root, ImageView iconView, TextView hashtagText, ConstraintLayout rootLayout,
            DataBindingComponent bindingComponent) {
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.hashtagText = hashtagText;
        this.iconView = iconView;
    }

    public abstract void setHashtagData(HashtagResponseData HashtagData);
    public abstract void setVisible(boolean visible);
}
