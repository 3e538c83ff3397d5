/*
 * Wraps the post edit fragment's layout, whose only held view is the nested PostEditorBaseBinding,
 * and declares abstract setters for the ten variables the fragment binds. The static inflate
 * method builds it from fragment_post_edit with the default binding component, and getPostEditor
 * hands the nested binding to callers that work with the editor directly.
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

public abstract class PostEditorFragmentBaseBinding extends androidx.databinding.ViewDataBinding {
    public final app.databinding.PostEditorBaseBinding editorBinding;

    public com.zensavio.dope_f.model.entity.UserItem mUser;
    public boolean mIsPublic;
    public com.zensavio.dope_f.ui.viewmodel.PostViewModel mViewModel;
    public boolean mIsAnonymous;
    public boolean mAllowEdit;
    public app.ui.support.PostEditFragment mStatus;
    public java.lang.Integer mPageIndex;
    public boolean mCanSubmit;
    public boolean mShowPreview;
    public boolean mHasImage;

    /**
     * 0 equals View.VISIBLE.
     */
    public static final int DEFAULT_VISIBILITY;

    static {
        DEFAULT_VISIBILITY = 0;
    }

    public PostEditorFragmentBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , app.databinding.PostEditorBaseBinding editorBinding
    ) {
        // Asks ViewDataBinding for one observed-field slot.
        super((Object) bindingComponent, root, 1);
        this.editorBinding = editorBinding;
    }
    public abstract void setUser(com.zensavio.dope_f.model.entity.UserItem user);
    public abstract void setIsPublic(boolean isPublic);
    public abstract void setViewModel(com.zensavio.dope_f.ui.viewmodel.PostViewModel viewModel);
    public abstract void setIsAnonymous(boolean isAnonymous);
    public abstract void setAllowEdit(boolean allowEdit);
    public abstract void setStatus(app.ui.support.PostEditFragment status);
    public abstract void setPageIndex(java.lang.Integer pageIndex);
    public abstract void setCanSubmit(boolean canSubmit);
    public abstract void setShowPreview(boolean showPreview);
    public abstract void setHasImage(boolean hasImage);

    @NonNull
    public static PostEditorFragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal's generic return type is inferred as this class; the object returned is
        // whatever binding is registered for fragment_post_edit, and attachToRoot has
        // LayoutInflater's usual meaning.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_edit, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public app.databinding.PostEditorBaseBinding getPostEditor() { return editorBinding; }
}
