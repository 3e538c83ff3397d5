/*
 * Base binding over three icons and a separator that carries an Integer count and an expanded flag
 * for the concrete binding. setCount and setExpanded are left to that binding, and the getters
 * return whatever those last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCountBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Boxed, so it can be null before setCount runs; getCount returns null in that case.
     */
    public Integer mCount;
    public boolean mExpanded;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final View separator;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractCountBinding(DataBindingComponent bindingComponent, View root, ImageView iconFirst,
            ImageView iconSecond, ImageView iconThird, View separator) {
        // A local field count of zero means this binding registers no observables, so only the two
        // setters can change its bound state.
        super((Object) bindingComponent, root, 0);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.separator = separator;
    }

    public abstract void setCount(Integer count);

    public abstract void setExpanded(boolean expanded);

    public Integer getCount() { return mCount; }
    public boolean getExpanded() { return mExpanded; }
}
