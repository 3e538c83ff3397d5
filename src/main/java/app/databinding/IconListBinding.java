/*
 * Base binding for the icon selection layout, exposing its root layout, title text, item list and
 * footer text as final fields set once by the constructor. inflate creates the layout through the
 * default binding component and returns the binding for it, optionally attaching it to the given
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.paradoxtribe.R;

public abstract class IconListBinding extends ViewDataBinding {

    /*
     * 定数
     */
    // ID
    public static final int LAYOUT_ID = 0;

    /*
     * ビュー情報
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView footerText;

    /*
     * コンストラクタ
     */
    public IconListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout, TextView titleText, RecyclerView itemList, TextView footerText) {
        // Zero observed local fields: nothing in this layout is tracked for observable changes.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.footerText = footerText;
    }

    @NonNull
    public static IconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated views are added to root. root may be null, in
        // which case nothing is attached and no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_icon_selection, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
