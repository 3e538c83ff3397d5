/*
 * Base binding for a layout holding one text view. inflate creates the layout through the default
 * binding component and the constructor stores the text view; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;

public abstract class SingleTextBinding extends ViewDataBinding {

    /*
     * 定数
     */
    // ID
    public static final int LAYOUT_ID = 0;

    /*
     * ビュー情報
     */
    @NonNull
    public final TextView labelText;

    /*
     * コンストラクタ
     */
    public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView labelText) {
        // No local observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.labelText = labelText;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates the timeline no-more layout, attaching it to root only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_no_more, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
