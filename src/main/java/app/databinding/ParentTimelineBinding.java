/*
 * Base binding for a shared post layout: it stores the header, body, media, action, footer and
 * comment views handed over by a concrete subclass, plus a mutable SnsItem reference that the
 * subclass's setSnsItem is left to fill and bind. No observable fields are tracked. Two getters
 * expose the body and the like icon to callers under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.autolink.AutoLinkTextView;
import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.PageControlView;

/**
 * 게시글 (SNS) 공통 부모 레이아웃 ViewDataBinding
 */
public abstract class ParentTimelineBinding extends ViewDataBinding {

    public SnsItem snsItem;
    public final ImageView avatar;
    public final ImageView badge;
    public final ImageView likeIcon;
    public final ImageView shareIcon;
    public final ImageView moreIcon;
    public final ImageView playIcon;
    public final ImageView closeIcon;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView author;
    public final TextView date;
    public final TextView commentCount;
    public final TextView caption;
    public final AutoLinkTextView body;
    public final RecyclerView imageList;
    public final PageControlView pageControl;
    public final FrameLayout mediaFrame;
    public final FrameLayout commentFrame;
    /**
     * Unlike the other views this field is not final and the constructor never assigns it, so it
     * stays null until some other code sets it.
     */
    public ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout metaLayout;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout commentLayout;

    /**
     * Arguments are positional and follow a different order than the field declarations; swapping
     * two views of the same type, such as avatar and badge or date and commentCount, compiles but
     * binds the wrong view.
     */
    public ParentTimelineBinding(
        DataBindingComponent bindingComponent,
        View root,
        TextView title,
        ConstraintLayout contentLayout,
        TextView author,
        ImageView avatar,
        ImageView badge,
        ConstraintLayout actionLayout,
        TextView date,
        ConstraintLayout footerLayout,
        ImageView thumbnail,
        FrameLayout mediaFrame,
        ConstraintLayout metaLayout,
        ImageView likeIcon,
        ImageView shareIcon,
        FrameLayout commentFrame,
        TextView commentCount,
        ConstraintLayout commentLayout,
        AutoLinkTextView body,
        ImageView moreIcon,
        PageControlView pageControl,
        RecyclerView imageList,
        ImageView playIcon,
        ImageView closeIcon,
        TextView caption
    ) {
        super((Object) bindingComponent, root, 0);
        this.title = title;
        this.contentLayout = contentLayout;
        this.author = author;
        this.avatar = avatar;
        this.badge = badge;
        this.actionLayout = actionLayout;
        this.date = date;
        this.footerLayout = footerLayout;
        this.thumbnail = thumbnail;
        this.mediaFrame = mediaFrame;
        this.metaLayout = metaLayout;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.commentFrame = commentFrame;
        this.commentCount = commentCount;
        this.commentLayout = commentLayout;
        this.body = body;
        this.moreIcon = moreIcon;
        this.pageControl = pageControl;
        this.imageList = imageList;
        this.playIcon = playIcon;
        this.closeIcon = closeIcon;
        this.caption = caption;
    }

    /**
     * Abstract so each layout variant decides how the item's data reaches its views.
     */
    public abstract void setSnsItem(SnsItem item);

    /**
     * Returns the AutoLinkTextView body, widened to TextView, not a separate stats view.
     */
    public TextView getStatsText() { return body; }

    /**
     * Returns the same likeIcon instance held in the public field.
     */
    public ImageView getLikeIconView() { return likeIcon; }
}
