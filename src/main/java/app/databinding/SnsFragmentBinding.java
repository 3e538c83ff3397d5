/*
 * Abstract data-binding base for one large screen layout. The constructor stores thirty layout
 * references as final public fields, and three of those are child bindings rather than views. It
 * passes six as the number of observable local fields that a subclass may track. Subclasses
 * implement the six variable setters, while this class adds two aliases for the liked flag and a
 * second getter for the swipe-refresh layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class SnsFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final com.zensavio.blurview.BlurView blurView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ImageButton backButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final android.widget.ImageView arrowView;
    public final android.widget.ImageView shareView;
    public final android.widget.TextView nameView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ProgressBar loadingBar;
    public final com.zensavio.dope_f.ui.view.TextWatchableEditText editText;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageView closeView;
    /**
     * leftToggle and rightToggle are both ParentTimelineBinding child bindings, so their own views
     * are reached through them, not through fields here.
     */
    public final app.databinding.ParentTimelineBinding leftToggle;
    public final app.databinding.ParentTimelineBinding rightToggle;
    public final android.widget.ImageView checkView;
    public final android.widget.ImageView badgeView;
    public final android.widget.ImageView menuView;
    public final android.widget.TextView counterView;
    /**
     * headerTitle is also a child binding, not a view.
     */
    public final app.databinding.SnsBinding headerTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final android.widget.TextView errorView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView statusView;
    public final android.widget.ImageView dotView;
    public final android.widget.TextView footerText;
    // variables
    public com.zensavio.dope_f.ui.viewmodel.SnsViewModel mViewModel;
    /**
     * No code in this class writes these variable fields; whether the setters below store into
     * them is up to subclasses.
     */
    public boolean mRefreshing;
    public com.zensavio.dope_f.model.entity.SnsItem mSnsItem;
    public app.ui.support.CommentFragment mPageState;
    public java.lang.Boolean mLiked;

    /**
     * Arguments are assigned one to one in this parameter order, so a caller must pass the views
     * in exactly this sequence.
     */
    public SnsFragmentBinding(DataBindingComponent _bindingComponent, View _root
        , com.zensavio.blurview.BlurView blurView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageButton backButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.TextView titleView
        , android.widget.ImageView avatarView
        , android.widget.ImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.ImageView arrowView
        , android.widget.ImageView shareView
        , android.widget.TextView nameView
        , android.widget.ProgressBar progressBar
        , android.widget.ProgressBar loadingBar
        , com.zensavio.dope_f.ui.view.TextWatchableEditText editText
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.ImageView closeView
        , app.databinding.ParentTimelineBinding leftToggle
        , app.databinding.ParentTimelineBinding rightToggle
        , android.widget.ImageView checkView
        , android.widget.ImageView badgeView
        , android.widget.ImageView menuView
        , android.widget.TextView counterView
        , app.databinding.SnsBinding headerTitle
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , android.widget.TextView errorView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView statusView
        , android.widget.ImageView dotView
        , android.widget.TextView footerText
    ) {
        // Six is the number of local observable field ids that this binding reserves for subclass
        // registration and change handling.
        super((Object) _bindingComponent, _root, 6);
        this.blurView = blurView;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.arrowView = arrowView;
        this.shareView = shareView;
        this.nameView = nameView;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.editText = editText;
        this.scrollView = scrollView;
        this.closeView = closeView;
        this.leftToggle = leftToggle;
        this.rightToggle = rightToggle;
        this.checkView = checkView;
        this.badgeView = badgeView;
        this.menuView = menuView;
        this.counterView = counterView;
        this.headerTitle = headerTitle;
        this.emptyLayout = emptyLayout;
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.dotView = dotView;
        this.footerText = footerText;
    }
    public abstract void setViewModel(com.zensavio.dope_f.ui.viewmodel.SnsViewModel ViewModel);
    public abstract void setRefreshing(boolean Refreshing);
    /**
     * Unlike the other setters, setLoading has no matching variable field in this class.
     */
    public abstract void setLoading(boolean Loading);
    public abstract void setSnsItem(com.zensavio.dope_f.model.entity.SnsItem SnsItem);
    public abstract void setPageState(app.ui.support.CommentFragment PageState);
    public abstract void setLiked(java.lang.Boolean Liked);

    // The comment screen's name for the liked flag.
    public java.lang.Boolean getIsLiked() { return mLiked; }
    /**
     * This only forwards to the abstract setLiked, so storing and rebinding happen in the
     * subclass, and getIsLiked reflects a change only if that subclass writes mLiked.
     */
    public void setIsLiked(java.lang.Boolean liked) { setLiked(liked); }
    /**
     * Zero, matching the other binding bases.
     */
    public final static int DEFAULT_FLAGS = 0;

    /**
     * Returns the same final refreshLayout field under a second name, so both names always refer
     * to one view.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return refreshLayout; }
}
