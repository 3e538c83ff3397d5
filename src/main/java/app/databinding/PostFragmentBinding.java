/*
 * Binds a post screen whose content lives in an included editor layout. It stores ten variables,
 * marks one dirty bit per variable, and on executeBindings forwards each changed value to
 * editorBinding before running that nested binding. setVariable dispatches numeric IDs to the
 * typed setters; each setter stores its value, sets its bit, notifies listeners and requests a
 * rebind. invalidateAll sets a separate bit that every forwarding mask includes, so a full
 * invalidation pushes all values and also invalidates the nested binding. The lifecycle owner is
 * passed down as well.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.support.PostEditFragment;
import com.zensavio.dope_f.model.entity.UserItem;
import com.zensavio.dope_f.ui.viewmodel.PostViewModel;
import com.zensavio.paradoxtribe.R;

public final class PostFragmentBinding extends PostEditorFragmentBaseBinding {
  /**
   * Declares one include at root index 0: the include_post_editor layout, bound at index 1 of the
   * mapped views, in an array sized for two views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"include_post_editor"},
        new int[] {1},
        new int[] {R.layout.include_post_editor});
  }
  /**
   * Bits 0x2 through 0x400 mark the ten variables in setter order, 0x800 marks a full invalidation
   * and 0x1 a change reported by the editor binding.
   */
  public long mDirtyFlags;

  public PostFragmentBinding(DataBindingComponent bindingComponent, View root, PostEditorBaseBinding editorBinding) {
    super(bindingComponent, root, editorBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x800L;
    }
    // Invalidates the nested editor too, so its own views rebind even where no forwarded value
    // changed.
    editorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included editor counts as pending for this binding.
    if (editorBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for unknown IDs so callers can tell the variable was not taken; Boolean
    // variables are unboxed for the setters, so a null one throws NullPointerException.
    if (58 == variableId) {
      setStatus((PostEditFragment) variable);
    }
    else if (78 == variableId) {
      setUser((UserItem) variable);
    }
    else if (11 == variableId) {
      setPageIndex((Integer) variable);
    }
    else if (35 == variableId) {
      setIsPublic((Boolean) variable);
    }
    else if (36 == variableId) {
      setIsAnonymous((Boolean) variable);
    }
    else if (27 == variableId) {
      setHasImage((Boolean) variable);
    }
    else if (60 == variableId) {
      setViewModel((PostViewModel) variable);
    }
    else if (25 == variableId) {
      setAllowEdit((Boolean) variable);
    }
    else if (22 == variableId) {
      setShowPreview((Boolean) variable);
    }
    else if (18 == variableId) {
      setCanSubmit((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setStatus(PostEditFragment Status) {
    // Each setter follows the same order: store the value, set its bit under the lock, notify
    // property listeners with the variable's ID, then request a rebind so executeBindings later
    // forwards it.
    this.mStatus = Status;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  @Override
  public final void setUser(UserItem User) {
    this.mUser = User;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public final void setPageIndex(Integer PageIndex) {
    this.mPageIndex = PageIndex;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public final void setIsPublic(boolean IsPublic) {
    this.mIsPublic = IsPublic;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public final void setIsAnonymous(boolean IsAnonymous) {
    this.mIsAnonymous = IsAnonymous;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public final void setHasImage(boolean HasImage) {
    this.mHasImage = HasImage;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public final void setViewModel(PostViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public final void setAllowEdit(boolean AllowEdit) {
    this.mAllowEdit = AllowEdit;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public final void setShowPreview(boolean ShowPreview) {
    this.mShowPreview = ShowPreview;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public final void setCanSubmit(boolean CanSubmit) {
    this.mCanSubmit = CanSubmit;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the editor binding itself; a change there with fieldId 0 marks bit
            // 0x1 and returns true so the base class schedules a rebind.
            return onChangeEditorBinding((PostEditorBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditorBinding(PostEditorBaseBinding EditorBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a setter running during this pass sets a
      // fresh bit and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PostEditFragment status = this.mStatus;
    UserItem user = this.mUser;
    Integer pageIndex = this.mPageIndex;
    boolean isPublic = this.mIsPublic;
    boolean isAnonymous = this.mIsAnonymous;
    boolean hasImage = this.mHasImage;
    PostViewModel viewModel = this.mViewModel;
    boolean allowEdit = this.mAllowEdit;
    boolean showPreview = this.mShowPreview;
    boolean canSubmit = this.mCanSubmit;

    // Each mask pairs one variable bit with 0x800; for example, after setUser alone the flags are
    // 0x4, only 0x804 matches, and only the user reaches the editor.
    if ((dirtyFlags & 0x808L) != 0) {
        this.editorBinding.setPageIndex(pageIndex);
    }
    if ((dirtyFlags & 0xc00L) != 0) {
        this.editorBinding.setCanSubmit(canSubmit);
    }
    if ((dirtyFlags & 0xa00L) != 0) {
        this.editorBinding.setShowPreview(showPreview);
    }
    if ((dirtyFlags & 0x900L) != 0) {
        this.editorBinding.setAllowEdit(allowEdit);
    }
    if ((dirtyFlags & 0x840L) != 0) {
        this.editorBinding.setHasImage(hasImage);
    }
    if ((dirtyFlags & 0x810L) != 0) {
        this.editorBinding.setIsPublic(isPublic);
    }
    if ((dirtyFlags & 0x820L) != 0) {
        this.editorBinding.setIsAnonymous(isAnonymous);
    }
    if ((dirtyFlags & 0x802L) != 0) {
        this.editorBinding.setStatus(status);
    }
    if ((dirtyFlags & 0x880L) != 0) {
        this.editorBinding.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x804L) != 0) {
        this.editorBinding.setUser(user);
    }
    // Runs the nested binding now so forwarded values reach its views in this same pass.
    ViewDataBinding.executeBindingsOn(editorBinding);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The editor gets the same lifecycle owner so any LiveData it observes follows that owner too.
    editorBinding.setLifecycleOwner(lifecycleOwner);
  }
}
