/*
 * Binds the post screen by relaying ten variables into its header PostEditorBaseBinding. Each
 * setter stores its value, sets one dirty bit under the lock, notifies observers and requests a
 * rebind; executeBindings then takes and clears the bits and forwards each changed value, or all
 * of them after invalidateAll, to the matching header setter before flushing the header. Pending
 * state, lifecycle owner and invalidation are passed on to the header too, so the pair acts as one
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.support.PostFragment;
import com.zensavio.dope_f.model.entity.UserItem;
import com.zensavio.dope_f.ui.viewmodel.PostViewModel;
import com.zensavio.paradoxtribe.R;

public final class PostEditorBinding extends PostBinding {

    /**
     * Registers include_post_editor as included inside the view at binding index 0, with its
     * binding placed at index 1 of the two slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static  {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_post_editor"},
            new int[] {1},
            new int[] {R.layout.include_post_editor});
    }
    // Dirty bits: 0x1 header, 0x2 user, 0x4 actionHandler, 0x8 count, 0x10 bookmarked, 0x20 muted,
    // 0x40 expanded, 0x80 viewModel, 0x100 following, 0x200 liked, 0x400 pinned, 0x800 full rebind
    public long mDirtyFlags;

    public PostEditorBinding(DataBindingComponent bindingComponent, View root, PostEditorBaseBinding header) {
        super(bindingComponent, root, header);
    }

    /**
     * Setters share one pattern: store the value, OR in its dirty bit while holding the lock,
     * notify observers with the same id setVariable accepts, then request a rebind; here bit 0x8
     * later makes executeBindings call header.setPageIndex.
     */
    @Override
    public final void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setPinned(boolean pinned) {
        this.mPinned = pinned;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setLiked(boolean liked) {
        this.mLiked = liked;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a bit set by a setter after this
        // point is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavio.dope_f.model.entity.UserItem user = this.mUser;
        app.ui.support.PostFragment actionHandler = this.mActionHandler;
        java.lang.Integer count = this.mCount;
        boolean liked = this.mLiked;
        boolean pinned = this.mPinned;
        boolean following = this.mFollowing;
        boolean bookmarked = this.mBookmarked;
        boolean muted = this.mMuted;
        boolean expanded = this.mExpanded;
        com.zensavio.dope_f.ui.viewmodel.PostViewModel viewModel = this.mViewModel;
        // Every mask pairs one variable's bit with 0x800, so after invalidateAll all ten header
        // setters run; otherwise only changed ones do. Example: setLiked(true) sets 0x200; 0x200 &
        // 0xa00 is non-zero while 0x200 & 0x804 is zero, so only setShowPreview(true) is
        // forwarded.
        if ((dirtyFlags & 0x804L) != 0) {
            this.header.setDraft(actionHandler);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.header.setPageIndex(count);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.header.setShowPreview(liked);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.header.setCanSubmit(pinned);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.header.setIsAnonymous(muted);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.header.setAllowEdit(bookmarked);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.header.setIsPublic(following);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.header.setHasImage(expanded);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.header.setUser(user);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.header.setViewModel(viewModel);
        }
        // Runs the header's pending bindings at once so the values just forwarded reach its views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public final void setFollowing(boolean following) {
        this.mFollowing = following;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setBookmarked(boolean bookmarked) {
        this.mBookmarked = bookmarked;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setMuted(boolean muted) {
        this.mMuted = muted;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x800 alone matches every mask in
            // executeBindings; the header is invalidated too so it redraws fully once the values
            // arrive.
            mDirtyFlags = 0x800L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setActionHandler(PostFragment actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(PostViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void setUser(UserItem user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the header, is observed; a fieldId of 0 sets bit 0x1 and reports a
        // change, while any other field id or local field returns false.
        if (localFieldId != 0) {
            return false;
        }
        PostEditorBaseBinding changedHeader = (PostEditorBaseBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner on lets the header's lifecycle-aware bindings follow the same owner as
        // this one.
        header.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Maps each variable id to its setter and returns true, or false for an id not handled
        // here; a value of the wrong type throws ClassCastException, and a null for one of the
        // boolean ids throws NullPointerException when unboxed.
        if (78 == variableId) {
            setUser((UserItem) variable);
        } else if (59 == variableId) {
            setActionHandler((PostFragment) variable);
        } else if (11 == variableId) {
            setCount((Integer) variable);
        } else if (35 == variableId) {
            setBookmarked((Boolean) variable);
        } else if (36 == variableId) {
            setMuted((Boolean) variable);
        } else if (27 == variableId) {
            setExpanded((Boolean) variable);
        } else if (60 == variableId) {
            setViewModel((PostViewModel) variable);
        } else if (25 == variableId) {
            setFollowing((Boolean) variable);
        } else if (22 == variableId) {
            setLiked((Boolean) variable);
        } else {
            if (18 != variableId) {
                return false;
            }
            setPinned((Boolean) variable);
        }
        return true;
    }
}
