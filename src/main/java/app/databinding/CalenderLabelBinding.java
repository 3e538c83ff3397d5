/*
 * Base binding for a calendar label cell, holding references to a custom calendar label view, its
 * text view and the root constraint layout. The concrete subclass supplies the binding logic, and
 * bind attaches an instance to a view that has already been inflated, using the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.view.CalenderLabelView;
import com.zensavio.paradoxtribe.R;

public abstract class CalenderLabelBinding extends ViewDataBinding {

    /*
     * 定数
     */
    public static final int LAYOUT_ID = 0;

    /*
     * ビュー情報
     */
    @NonNull
    public final CalenderLabelView calendarLabelView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /*
     * コンストラクタ
     */
    public CalenderLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, CalenderLabelView calendarLabelView, TextView labelText, ConstraintLayout rootLayout) {
        // Passes 0 as the count of observed local fields, so this binding tracks no observable
        // data.
        super((Object) bindingComponent, root, 0);
        this.calendarLabelView = calendarLabelView;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static CalenderLabelBinding bind(@NonNull View view) {
        // Returns the binding for the given view, checked against the view_calendar_cell layout;
        // the result is cast to this class, so that layout's binding must extend it.
        return (CalenderLabelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_cell);
    }
}
