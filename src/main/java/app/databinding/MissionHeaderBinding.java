/*
 * Base binding for the mission detail header, holding the root layout, two text views and the
 * header response data they display. setHeaderData is left to the subclass; the headerData field
 * is the value the subclass's executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.MissionItemDetailHeaderResponseData;

public abstract class MissionHeaderBinding extends ViewDataBinding {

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
    public final TextView subtitleText;

    /*
     * データ
     */
    public MissionItemDetailHeaderResponseData headerData;

    /*
     * コンストラクタ
     */
    public MissionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Takes null as well as a value; the implementation then shows the fallback subtitle.
     */
    public abstract void setHeaderData(@Nullable MissionItemDetailHeaderResponseData headerData);

}
