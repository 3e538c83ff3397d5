/*
 * Base binding holding a single LinearLayout container as its only view reference. bind attaches
 * the binding to an existing view through the default component, checked against the
 * view_calendar_header layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;

public abstract class LinearBinding extends ViewDataBinding {

    /*
     * 定数
     */
    // ID
    public static final int LAYOUT_ID = 0;

    /*
     * ビュー情報
     */
    @NonNull
    public final LinearLayout containerLayout;
    
    /*
     * コンストラクタ
     */
    public LinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout containerLayout) {
        // No observed local fields are registered for this layout.
        super((Object) bindingComponent, root, 0);
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static LinearBinding bind(@NonNull View view) {
        // The result is cast to this class, so the view must belong to a layout whose binding
        // extends it.
        return (LinearBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_header);
    }
}
