package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.zensavio.paradoxtribe.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the social detail screen, with six observable slots reserved by the 6
 * passed to super.
 */
@SuppressWarnings("unchecked")
public abstract class SnsDetailBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    @NonNull
    public final com.zensavio.blurview.BlurView blur;
    /**
     * This ConstraintLayout field is separate from the View passed to super as the binding root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.ImageButton back;
    @NonNull
    public final android.widget.TextView sns;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profileLayout;
    @NonNull
    public final android.widget.ImageView badge;
    @NonNull
    public final android.widget.ImageView badge2;
    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final com.zensavio.dope_f.ui.view.TextWatchableEditText inputText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final android.widget.ImageView follow;
    @NonNull
    public final ParentTimelineBinding followLayout;
    @NonNull
    public final ParentTimelineBinding followingLayout;
    @NonNull
    public final android.widget.ImageView imageView13;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.TextView feedCountText;
    @NonNull
    public final SnsBinding includedSns;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout feedsNoneLayout;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final android.widget.TextView followText;
    @NonNull
    public final android.widget.ImageView followBackground;
    @NonNull
    public final android.widget.TextView countText;

    /**
     * vm, user and item stay null until set. following defaults to false.
     */
    @Bindable
    public com.zensavio.dope_f.ui.viewmodel.SnsViewModel vm;

    @Bindable
    public app.ui.support.ReplyFragment user;

    @Bindable
    public com.zensavio.dope_f.model.entity.SnsItem item;

    @Bindable
    public boolean following;

    public SnsDetailBaseBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            com.zensavio.blurview.BlurView blur0,
            androidx.constraintlayout.widget.ConstraintLayout root1,
            android.widget.ImageButton back2,
            android.widget.TextView sns3,
            android.widget.ImageView avatar4,
            android.widget.ImageView cover5,
            androidx.constraintlayout.widget.ConstraintLayout profileLayout6,
            android.widget.ImageView badge7,
            android.widget.ImageView badge28,
            android.widget.TextView nickname9,
            android.widget.ProgressBar progress10,
            com.zensavio.dope_f.ui.view.TextWatchableEditText inputText11,
            androidx.core.widget.NestedScrollView scroll12,
            android.widget.ImageView follow13,
            ParentTimelineBinding followLayout14,
            ParentTimelineBinding followingLayout15,
            android.widget.ImageView imageView113,
            android.widget.ImageView share16,
            android.widget.ImageView imageView17,
            android.widget.TextView feedCountText18,
            SnsBinding includedSns19,
            androidx.recyclerview.widget.RecyclerView recycler20,
            androidx.constraintlayout.widget.ConstraintLayout feedsNoneLayout21,
            android.widget.TextView tv22,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh23,
            android.widget.TextView followText24,
            android.widget.ImageView followBackground25,
            android.widget.TextView countText26) {
        // The numeric suffix of each parameter is its position, not part of the field name. For
        // example, imageView113 fills imageView13 and imageView17 fills imageView1, so argument
        // order must follow the parameter list.
        super(bindingComponent, root, 6
        );
        this.blur = blur0;
        this.root = root1;
        this.back = back2;
        this.sns = sns3;
        this.avatar = avatar4;
        this.cover = cover5;
        this.profileLayout = profileLayout6;
        this.badge = badge7;
        this.badge2 = badge28;
        this.nickname = nickname9;
        this.progress = progress10;
        this.inputText = inputText11;
        this.scroll = scroll12;
        this.follow = follow13;
        this.followLayout = followLayout14;
        this.followingLayout = followingLayout15;
        this.imageView13 = imageView113;
        this.share = share16;
        this.imageView1 = imageView17;
        this.feedCountText = feedCountText18;
        this.includedSns = includedSns19;
        this.recycler = recycler20;
        this.feedsNoneLayout = feedsNoneLayout21;
        this.tv = tv22;
        this.refresh = refresh23;
        this.followText = followText24;
        this.followBackground = followBackground25;
        this.countText = countText26;
    }
    public abstract void setItem(com.zensavio.dope_f.model.entity.SnsItem item);
    public abstract void setUser(app.ui.support.ReplyFragment user);
    public abstract void setFollowing(boolean following);
    /**
     * No field in this class backs setIsLike.
     */
    public abstract void setIsLike(boolean isLike);
    public abstract void setVm(com.zensavio.dope_f.ui.viewmodel.SnsViewModel vm);

    // The reply callbacks' names for the two parent-post views and the like flag.
    public ParentTimelineBinding getParentSns() { return followLayout; }
    public ParentTimelineBinding getParentSnsOfExpand() { return followingLayout; }
    public void setLiked(boolean liked) { setIsLike(liked); }


    public static SnsDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reply, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return refresh; }

    public androidx.recyclerview.widget.RecyclerView getRecyclerView() { return recycler; }
}
