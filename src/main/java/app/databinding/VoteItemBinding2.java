/*
 * Declares the binding for one vote choice row, holding its card, image, progress bar, team label
 * and point text. It also keeps highlighted, expanded, item and status values, each with an
 * abstract setter. setVoteChoice forwards to setItem and getCardView returns the card, giving the
 * vote list its own names for them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.VoteChoiceItem;

public abstract class VoteItemBinding2 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView teamLabel;
    @NonNull
    public final TextView pointText;
    /**
     * Hold the values given through the abstract setters below.
     */
    public boolean mHighlighted;
    public boolean mExpanded;
    public VoteChoiceItem mItem;
    /**
     * A plain int, so it defaults to 0 until setStatus is called.
     */
    public int mStatus;

    static {
        NONE = 0;
    }

    public VoteItemBinding2(DataBindingComponent _bindingComponent, View _root
        , CardView card, ImageView image, ProgressBar progressBar
        , TextView teamLabel, TextView pointText
        ) {
        // The 0 means this binding registers no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.card = card;
        this.image = image;
        this.progressBar = progressBar;
        this.teamLabel = teamLabel;
        this.pointText = pointText;
    }
    public abstract void setHighlighted(boolean highlighted);
    public abstract void setItem(VoteChoiceItem item);
    public abstract void setExpanded(boolean expanded);
    public abstract void setStatus(int status);

    // The names the vote list calls: the choice shown in the row and its card.
    public final void setVoteChoice(VoteChoiceItem item) { setItem(item); }
    /**
     * Returns the same card reference held in the card field.
     */
    public final CardView getCardView() { return card; }
}
