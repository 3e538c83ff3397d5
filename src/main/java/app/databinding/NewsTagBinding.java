/*
 * Base binding for a news list item, holding the root layout, title, date, description and count
 * text views and a tag view. The constructor takes those views in a fixed order and stores each in
 * its field. inflate creates the news item layout through the default binding component and
 * attaches it to the parent only when asked.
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

import com.zensavio.dope_f.ui.view.NewsTagView;
import com.zensavio.paradoxtribe.R;

public abstract class NewsTagBinding extends ViewDataBinding {

    /*
     * 定数
     */
    // ID
    public static final int LAYOUT_ID = 0;

    /**
     * Nullable, unlike the other views, so code using it must check for null first.
     */
    @Nullable
    public final NewsTagView tagView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /*
     * コンストラクタ
     */
    public NewsTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout, TextView titleText, TextView dateText, NewsTagView tagView, TextView descriptionText, TextView countText) {
        // No local observable fields are tracked by this binding.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.tagView = tagView;
        this.descriptionText = descriptionText;
        this.countText = countText;
    }

    @NonNull
    public static NewsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component, so binding adapters resolve through whatever
        // component was set globally.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_news_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
