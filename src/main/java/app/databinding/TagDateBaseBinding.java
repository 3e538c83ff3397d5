/*
 * Base binding for the information list row: it keeps six views of the view_list_info_item layout
 * as final fields set by the constructor and offers getters that return them under the list's
 * names. The static inflate method builds the row from that layout with the default binding
 * component; TagDateBinding supplies the rebinding that sets the text sizes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;

public abstract class TagDateBaseBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout buttons;
    public final android.widget.TextView ed;
    public final android.widget.TextView intro;
    public final com.zensavio.dope_f.ui.view.InfoTagView tagView;
    public final android.widget.TextView tag;
    public final android.widget.TextView tClear;

    /**
     * 0 equals View.VISIBLE.
     */
    public static final int DEFAULT_VISIBILITY;

    static {
        DEFAULT_VISIBILITY = 0;
    }

    public TagDateBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout buttons
        , android.widget.TextView ed
        , android.widget.TextView intro
        , com.zensavio.dope_f.ui.view.InfoTagView tagView
        , android.widget.TextView tag
        , android.widget.TextView tClear
    ) {
        // Requests zero observed-field slots; the row has no variable fields to observe.
        super((Object) bindingComponent, root, 0);
        this.buttons = buttons;
        this.ed = ed;
        this.intro = intro;
        this.tagView = tagView;
        this.tag = tag;
        this.tClear = tClear;
    }

    // The names the information list reads: the row, its date parts (day and title at 16dp, year
    // and month at 11dp) and the tag view.
    public final androidx.constraintlayout.widget.ConstraintLayout getContainer() { return buttons; }
    /**
     * The getters follow the field, not its name: the year comes from tClear, the month from
     * intro, the day from ed and the title from tag.
     */
    public final android.widget.TextView getYearText() { return tClear; }
    public final android.widget.TextView getMonthText() { return intro; }
    public final android.widget.TextView getDayText() { return ed; }
    public final android.widget.TextView getTitleText() { return tag; }
    public final com.zensavio.dope_f.ui.view.InfoTagView getInfoTag() { return tagView; }

    @NonNull
    public static TagDateBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_info_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
