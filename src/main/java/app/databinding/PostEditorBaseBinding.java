/*
 * Exposes the post editor layout as one binding: nineteen view references fixed at construction,
 * eleven variable slots with matching abstract setters, and getters that return those same views
 * under the names other screens use. PostEditorBinding holds an instance of this as its header and
 * pushes its own values in through the setters on each rebind. Most getters just return a field,
 * but two look their view up by id in the root's tree at call time.
 */
package app.databinding;

import android.view.View;

public abstract class PostEditorBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView ivClose;
    public final android.widget.TextView myPost;
    public final android.widget.ImageView ivShowPreview;
    public final android.widget.ImageView addImage;
    public final androidx.appcompat.widget.SwitchCompat swPostType;
    public final android.widget.TextView publicFlag;
    public final com.zensavio.dope_f.ui.view.TextWatchableEditText input;
    public final android.widget.ImageView addVote;
    public final com.zensavio.dope_f.ui.view.PageControlView pageControl;
    public final android.widget.ImageView ivAddFile;
    public final android.widget.TextView failLoadHint;
    public final android.widget.TextView hint;
    public final androidx.constraintlayout.widget.ConstraintLayout previewLayout;
    public final androidx.recyclerview.widget.RecyclerView voteView;
    public final android.widget.ImageView clearPreview;
    public final android.widget.ImageView ivImage;
    public final androidx.recyclerview.widget.RecyclerView imageView;
    public final android.widget.ImageView addPreview;
    public final android.widget.TextView previewFlag;
    /**
     * Variable slots behind the abstract setters below; mPageIndex is a boxed Integer, so unlike
     * the boolean flags it can be null.
     */
    public com.zensavio.dope_f.model.entity.UserItem mUser;
    public boolean mIsPublic;
    public com.zensavio.dope_f.ui.viewmodel.PostViewModel mViewModel;
    public boolean mIsAnonymous;
    public boolean mAllowEdit;
    public app.ui.support.PostEditFragment mStatus;
    public java.lang.Integer mPageIndex;
    public boolean mCanSubmit;
    public app.ui.support.PostFragment mDraft;
    public boolean mShowPreview;
    public boolean mHasImage;

    public PostEditorBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.ImageView ivClose
        , android.widget.TextView myPost
        , android.widget.ImageView ivShowPreview
        , android.widget.ImageView addImage
        , androidx.appcompat.widget.SwitchCompat swPostType
        , android.widget.TextView publicFlag
        , com.zensavio.dope_f.ui.view.TextWatchableEditText input
        , android.widget.ImageView addVote
        , com.zensavio.dope_f.ui.view.PageControlView pageControl
        , android.widget.ImageView ivAddFile
        , android.widget.TextView failLoadHint
        , android.widget.TextView hint
        , androidx.constraintlayout.widget.ConstraintLayout previewLayout
        , androidx.recyclerview.widget.RecyclerView voteView
        , android.widget.ImageView clearPreview
        , android.widget.ImageView ivImage
        , androidx.recyclerview.widget.RecyclerView imageView
        , android.widget.ImageView addPreview
        , android.widget.TextView previewFlag
    ) {
        // Asks ViewDataBinding for two observed-field slots; the view fields are assigned only
        // after this returns.
        super((Object) bindingComponent, root, 2);
        this.ivClose = ivClose;
        this.myPost = myPost;
        this.ivShowPreview = ivShowPreview;
        this.addImage = addImage;
        this.swPostType = swPostType;
        this.publicFlag = publicFlag;
        this.input = input;
        this.addVote = addVote;
        this.pageControl = pageControl;
        this.ivAddFile = ivAddFile;
        this.failLoadHint = failLoadHint;
        this.hint = hint;
        this.previewLayout = previewLayout;
        this.voteView = voteView;
        this.clearPreview = clearPreview;
        this.ivImage = ivImage;
        this.imageView = imageView;
        this.addPreview = addPreview;
        this.previewFlag = previewFlag;
    }
    /**
     * PostEditorBinding.executeBindings drives these from its own variables under other names, for
     * example its liked flag feeds setShowPreview, its count feeds setPageIndex and its action
     * handler feeds setDraft.
     */
    public abstract void setUser(com.zensavio.dope_f.model.entity.UserItem user);
    public abstract void setIsPublic(boolean isPublic);
    public abstract void setViewModel(com.zensavio.dope_f.ui.viewmodel.PostViewModel viewModel);
    public abstract void setIsAnonymous(boolean isAnonymous);
    public abstract void setAllowEdit(boolean allowEdit);
    public abstract void setStatus(app.ui.support.PostEditFragment status);
    public abstract void setPageIndex(java.lang.Integer pageIndex);
    public abstract void setCanSubmit(boolean canSubmit);
    public abstract void setDraft(app.ui.support.PostFragment draft);
    public abstract void setShowPreview(boolean showPreview);
    public abstract void setHasImage(boolean hasImage);

    /**
     * Each alias returns the field its body names, and the getter name need not match it:
     * getLengthText returns publicFlag and getSaveButton returns myPost.
     */
    public android.widget.ImageView getBackButton() { return ivClose; }
    public android.widget.TextView getLengthText() { return publicFlag; }
    public android.widget.ImageView getPremiumIcon() { return ivShowPreview; }
    public androidx.appcompat.widget.SwitchCompat getAnonymousSwitch() { return swPostType; }
    public android.widget.TextView getEditLabel() { return previewFlag; }
    public com.zensavio.dope_f.ui.view.TextWatchableEditText getTextEditor() { return input; }
    public android.widget.ImageView getArtistIcon() { return ivImage; }
    public android.widget.TextView getSaveButton() { return myPost; }
    public android.widget.TextView getHelpText() { return hint; }
    public androidx.constraintlayout.widget.ConstraintLayout getOptionLayout() { return previewLayout; }
    /**
     * getPhotoList and getImageList both return voteView, while getThumbnailList and
     * getHashtagRecyclerView both return imageView, so an adapter set through one name of a pair
     * replaces one set through the other.
     */
    public androidx.recyclerview.widget.RecyclerView getPhotoList() { return voteView; }
    public android.widget.ImageView getDividerView() { return addVote; }
    public android.widget.ImageView getPremiumBadge() { return addPreview; }
    public androidx.recyclerview.widget.RecyclerView getThumbnailList() { return imageView; }
    public android.widget.TextView getUserNameText() { return failLoadHint; }
    /**
     * getTextEditor, getInputText, getMessageEditView, getEditText and getMessageField all return
     * the same input view, so watchers or listeners added through any of them attach to one field.
     */
    public com.zensavio.dope_f.ui.view.TextWatchableEditText getInputText() { return input; }
    public com.zensavio.dope_f.ui.view.TextWatchableEditText getMessageEditView() { return input; }
    public com.zensavio.dope_f.ui.view.TextWatchableEditText getEditText() { return input; }

    // The post screen's names for the picture strip, its page dots, the text field and the
    // hashtag suggestions.
    public androidx.recyclerview.widget.RecyclerView getImageList() { return voteView; }
    public com.zensavio.dope_f.ui.view.PageControlView getImageListContainer() { return pageControl; }
    public com.zensavio.dope_f.ui.view.TextWatchableEditText getMessageField() { return input; }
    public androidx.recyclerview.widget.RecyclerView getHashtagRecyclerView() { return imageView; }
    // The post screen's header reads the user's icon and frame under these names.
    public android.widget.ImageView getIconImageView() { return getRoot().requireViewById(com.zensavio.paradoxtribe.R.id.user_image); }
    /**
     * Unlike the field getters, these search the root's view tree on every call, and
     * View.requireViewById throws IllegalArgumentException when no view has that id, so the layout
     * must contain both user_image and frame before either is called.
     */
    public android.widget.ImageView getFrameImageView() { return getRoot().requireViewById(com.zensavio.paradoxtribe.R.id.frame); }
}
