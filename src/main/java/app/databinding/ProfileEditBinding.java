/*
 * Abstract binding for a profile edit screen. It holds the screen's views and six bound values
 * that are set through abstract setters. The views include three watchable text inputs, a blurred
 * avatar area, an item list and a nested header binding. A concrete subclass supplies the setters
 * and the rebind logic. inflate builds the binding from the profile edit fragment layout, and the
 * getters at the end expose some views under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.ProfileEditFragment;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.dope_f.ui.view.TextWatchableEditText;
import com.zensavio.dope_f.ui.viewmodel.ProfileEditViewModel;
import com.zensavio.paradoxtribe.R;

public abstract class ProfileEditBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  /**
   * These six fields hold the bound values. The abstract setters below are declared to change
   * them, and the subclass decides how each change is stored and rebound.
   */
  public ProfileEditFragment editState;

  public ProfileEditViewModel viewModel;

  public ProfileItem profile;

  /**
   * count and index are boxed, so either may be null. Code that reads them must unbox them
   * null-safely.
   */
  public Integer count;

  public Integer index;

  /**
   * loading is a primitive, so it is false until it is set.
   */
  public boolean loading;

  /**
   * Every view field is final and assigned once in the constructor, so the set of views cannot
   * change after construction.
   */
  public final TextView aboutLabel;

  public final TextView aboutText;

  public final BlurView avatarBlur;

  public final TextView birthView;

  public final TextView bioView;

  public final TextView cancelButtonView;

  public final TextView commentLabel;

  public final TextView commentText;

  public final ImageView editIcon;

  public final TextView editLabel;

  public final TextView genderLabel;

  public final TextWatchableEditText birthdayInput;

  public final TextWatchableEditText commentInput;

  public final TextView genderText;

  public final TextWatchableEditText nameInput;

  public final TextView levelView;

  public final TextView nameView;

  public final ImageView avatarFrameView;

  public final TextView phoneView;

  public final ConstraintLayout bottomLayout;

  public final TextView pointView;

  public final TextView profileLabel;

  public final TextView profileText;

  public final TextView rankLabel;

  public final TextView rankText;

  public final ImageView avatarImage;

  public final ConstraintLayout contentLayout;

  /**
   * Holds a nested ProfileBinding2 rather than a view, so the header's views are reached through
   * that binding's own fields.
   */
  public final ProfileBinding2 headerView;

  public final ImageView iconImage;

  public final ImageView frameImage;

  public final ConstraintLayout iconLayout;

  public final TextView listLabel;

  public final RecyclerView itemList;

  public final TextView saveButtonView;

  public final ImageView selectorImage;

  public final ConstraintLayout selectorLayout;

  public final ImageView titleImage;

  public final ImageView titleBackgroundImage;

  public final TextView titleView;

  static {
    DEFAULT_ID = 0;
  }

  public ProfileEditBinding(DataBindingComponent bindingComponent, View root, TextView aboutLabel,
      TextView aboutText, BlurView avatarBlur, TextView birthView, TextView bioView,
      TextView cancelButtonView, TextView commentLabel, TextView commentText, ImageView editIcon,
      TextView editLabel, TextView genderLabel, TextWatchableEditText birthdayInput,
      TextWatchableEditText commentInput, TextView genderText, TextWatchableEditText nameInput,
      TextView levelView, TextView nameView, ImageView avatarFrameView, TextView phoneView,
      ConstraintLayout bottomLayout, TextView pointView, TextView profileLabel, TextView profileText,
      TextView rankLabel, TextView rankText, ImageView avatarImage, ConstraintLayout contentLayout,
      ProfileBinding2 headerView, ImageView iconImage, ImageView frameImage,
      ConstraintLayout iconLayout, TextView listLabel, RecyclerView itemList,
      TextView saveButtonView, ImageView selectorImage, ConstraintLayout selectorLayout,
      ImageView titleImage, ImageView titleBackgroundImage, TextView titleView) {
    // Reserves six local field slots in the base binding for observable values. The view fields
    // are then assigned one to one from the constructor arguments.
    super((Object) bindingComponent, root, 6);
    this.aboutLabel = aboutLabel;
    this.aboutText = aboutText;
    this.avatarBlur = avatarBlur;
    this.birthView = birthView;
    this.bioView = bioView;
    this.cancelButtonView = cancelButtonView;
    this.commentLabel = commentLabel;
    this.commentText = commentText;
    this.editIcon = editIcon;
    this.editLabel = editLabel;
    this.genderLabel = genderLabel;
    this.birthdayInput = birthdayInput;
    this.commentInput = commentInput;
    this.genderText = genderText;
    this.nameInput = nameInput;
    this.levelView = levelView;
    this.nameView = nameView;
    this.avatarFrameView = avatarFrameView;
    this.phoneView = phoneView;
    this.bottomLayout = bottomLayout;
    this.pointView = pointView;
    this.profileLabel = profileLabel;
    this.profileText = profileText;
    this.rankLabel = rankLabel;
    this.rankText = rankText;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.headerView = headerView;
    this.iconImage = iconImage;
    this.frameImage = frameImage;
    this.iconLayout = iconLayout;
    this.listLabel = listLabel;
    this.itemList = itemList;
    this.saveButtonView = saveButtonView;
    this.selectorImage = selectorImage;
    this.selectorLayout = selectorLayout;
    this.titleImage = titleImage;
    this.titleBackgroundImage = titleBackgroundImage;
    this.titleView = titleView;
  }

  /**
   * There is one setter per bound value. Each is abstract, so the concrete subclass decides which
   * dirty bit it sets and whether it requests a rebind. setLoading takes a primitive, while
   * setCount and setIndex accept null.
   */
  public abstract void setCount(Integer count);

  public abstract void setEditState(ProfileEditFragment editState);

  public abstract void setLoading(boolean loading);

  public abstract void setIndex(Integer index);

  public abstract void setProfile(ProfileItem profile);

  public abstract void setViewModel(ProfileEditViewModel viewModel);

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component and returns the binding created for that layout;
    // attachToRoot keeps its usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

    /**
     * Each getter returns the field in its body, which often differs from the getter's name. For
     * example, getEmailInput returns commentInput, getPhoneInput returns birthdayInput and
     * getDateView returns listLabel. Change a field or a getter only with that pairing in view,
     * since callers reach the same view through either name.
     */
    public TextView getSubtitleView() { return profileLabel; }
    public TextView getEmailView() { return commentLabel; }
    public TextView getGenderView() { return genderLabel; }
    public TextView getLocationView() { return aboutLabel; }
    public TextWatchableEditText getNicknameInput() { return nameInput; }
    public TextWatchableEditText getEmailInput() { return commentInput; }
    public TextView getPasswordView() { return aboutText; }
    public TextWatchableEditText getPhoneInput() { return birthdayInput; }
    public TextView getDateView() { return listLabel; }
    public TextView getClearButtonView() { return editLabel; }
    public TextView getTagView() { return genderText; }
    public TextView getRankView() { return rankLabel; }
    public TextView getScoreView() { return pointView; }
    public ConstraintLayout getFooterLayout() { return iconLayout; }
    public ConstraintLayout getActionLayout() { return selectorLayout; }
    public TextView getStatusView() { return rankText; }
    public TextView getSummaryView() { return profileText; }
    public TextView getHintView() { return commentText; }
}
