/*
 * Declares the binding for the post layout fragment_post, with the editor header binding included
 * and the state the layout can be given: action handler, view model, user, count and several
 * on/off flags. Each value has an abstract setter, and inflate builds the binding through the
 * default component. getNotified reads the header's swPostType switch at the moment of the call
 * rather than keeping its own copy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.entity.UserItem;
import com.zensavio.dope_f.ui.viewmodel.PostViewModel;
import com.zensavio.paradoxtribe.R;

import app.ui.support.PostFragment;

public abstract class PostBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Nested binding for the included editor header; getNotified reads its swPostType switch.
     */
    public final PostEditorBaseBinding header;
    public PostFragment mActionHandler;
    public PostViewModel mViewModel;
    public UserItem mUser;
    public boolean mExpanded;
    /**
     * Boxed, so unlike the boolean flags it can hold null.
     */
    public Integer mCount;
    public boolean mFollowing;
    public boolean mPinned;
    public boolean mLiked;
    public boolean mMuted;
    public boolean mBookmarked;

    static {
        NONE = 0;
    }

    public PostBinding(DataBindingComponent _bindingComponent, View _root
        ,  PostEditorBaseBinding header
        ) {
        // The 1 reserves one observable slot for this binding.
        super((Object) _bindingComponent, _root, 1);
        this.header = header;
    }
    public abstract void setCount(Integer count);
    public abstract void setExpanded(boolean expanded);
    public abstract void setFollowing(boolean following);
    public abstract void setPinned(boolean pinned);
    public abstract void setLiked(boolean liked);
    public abstract void setMuted(boolean muted);
    public abstract void setBookmarked(boolean bookmarked);
    public abstract void setActionHandler(PostFragment actionHandler);
    public abstract void setViewModel(PostViewModel viewModel);
    public abstract void setUser(UserItem user);

    @NonNull
    public static PostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is passed through, and the default component is used since no component
        // parameter is taken.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /** Whether the post is for premium members only, as the switch in the editor is set. */
    public boolean getNotified() { return header.swPostType.isChecked(); }
}
