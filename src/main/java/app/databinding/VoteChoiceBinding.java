/*
 * Abstract data-binding base for one vote choice row, holding its root layout, image, progress bar
 * and percent text together with the vote choice item, voted, selected and count values that
 * subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.VoteChoiceItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class VoteChoiceBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public VoteChoiceItem voteChoice;
    public boolean voted;
    public boolean selected;
    public int count;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView imageView;
    public final ProgressBar progressBar;
    public final TextView percentText;

    public VoteChoiceBinding(DataBindingComponent component, View view,
            ConstraintLayout root, ShapeableImageView imageView, ProgressBar progress, TextView percent) {
        // Zero means no local observable fields are tracked, so new values arrive only through the
        // setters.
        super((Object) component, view, 0);
        this.rootLayout = root;
        this.imageView = imageView;
        this.progressBar = progress;
        this.percentText = percent;
    }

    public abstract void setVoteChoice(VoteChoiceItem voteChoice);

    public abstract void setVoted(boolean voted);

    public abstract void setSelected(boolean selected);

    public abstract void setCount(int count);

}
