/*
 * Binds a profile row from a ProfileItem, a count and an online flag. Each setter marks one bit
 * and requests a rebind. executeBindings takes the bits under the lock, derives premium and title
 * state from the profile, and applies text, visibility, a background and a height only to views
 * whose inputs changed. Premium state picks between two sets of views: premium shows footerLayout
 * and a rounded background drawable, otherwise coverImage, badgeImage and statsLayout show. Title
 * state likewise picks between the labelled views and followersText with likesText.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.paradoxtribe.R;

public final class ProfileItemBinding extends ProfileBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: profile, bit 1: count, bit 2: online, bit 3: full rebind.
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    // Indices 14 to 20 are views located by id that this class never binds.
    sViewsWithIds.put(R.id.membership_certificate, 14);
    sViewsWithIds.put(R.id.premium_icon, 15);
    sViewsWithIds.put(R.id.premium_logo, 16);
    sViewsWithIds.put(R.id.user_name_and_title_guideline_for_premium, 17);
    sViewsWithIds.put(R.id.normal_bg, 18);
    sViewsWithIds.put(R.id.user_name_and_title_guideline_for_normal, 19);
    sViewsWithIds.put(R.id.vertical_text_background, 20);
  }

  public ProfileItemBinding(View root, DataBindingComponent bindingComponent) {
    // Maps all 21 slots, 0 to 20, from the inflated root in one pass, and the private constructor
    // then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot's view type must match its cast, or construction fails with ClassCastException.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[4],
        (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13],
        (ImageView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[9],
        (ConstraintLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[5],
        (TextView) bindings[7], (ConstraintLayout) bindings[3]);
    // Each bound view's tag is reset to null after mapping, and setRootTag then ties the root view
    // to this binding.
    this.headerLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[2];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.emailText.setTag(null);
    this.bioText.setTag(null);
    this.followersText.setTag(null);
    this.avatarImage.setTag(null);
    this.coverImage.setTag(null);
    this.badgeImage.setTag(null);
    this.statsLayout.setTag(null);
    this.postsText.setTag(null);
    this.followingText.setTag(null);
    this.likesText.setTag(null);
    this.footerLayout.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views are filled in even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 62 takes a ProfileItem and id 53 an Integer, and both accept null. Id 31 takes a Boolean
    // that must be non-null because it is unboxed.
    if (62 == variableId) {
      setProfile((ProfileItem) variable);
    }
    else if (53 == variableId) {
      setCount((Integer) variable);
    }
    else if (31 == variableId) {
      setOnline((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setProfile(ProfileItem profile) {
    this.profile = profile;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public final void setCount(Integer count) {
    this.count = count;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public final void setOnline(boolean online) {
    this.online = online;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProfileItem profile = this.profile;
    Integer count = this.count;
    boolean online = this.online;
    long profileFlags = dirtyFlags & 9L;
    String nickname;
    String premiumMemberId;
    int titleMissing;
    int normalVisibility;
    Drawable premiumBackground;
    int noTitleVisibility;
    String titleName;
    int premiumVisibility;
    int titleVisibility;
    if (profileFlags != 0L) {
      Boolean premium;
      if (profile != null) {
        premium = profile.isPremium();
        nickname = profile.getNickname();
        titleName = profile.getTitleName();
        premiumMemberId = profile.getPremiumMemberId();
      } else {
        premiumMemberId = null;
        premium = null;
        nickname = null;
        titleName = null;
      }
      // safeUnbox turns a null premium flag into false, so a null profile renders as a non-premium
      // row with no title.
      boolean isPremium = ViewDataBinding.safeUnbox(premium);
      if (titleName == null) {
        titleMissing = 1;
      } else {
        titleMissing = 0;
      }
      if (profileFlags != 0L) {
        dirtyFlags |= isPremium ? 10272L : 5136L;
      }
      if ((dirtyFlags & 9L) != 0L) {
        // Only the no-title-missing mask carries bit 0x4000, which gates the "title : " text built
        // below.
        dirtyFlags |= titleMissing != 0 ? 164352L : 82176L;
      }
      if (isPremium) {
        normalVisibility = 8;
      } else {
        normalVisibility = 0;
      }
      // 0 and 8 are View.VISIBLE and View.GONE. Premium and normal visibility are always
      // opposites, as are title and no-title visibility.
      premiumVisibility = isPremium ? 0 : 8;
      premiumBackground = isPremium
          ? AppCompatResources.getDrawable(rootLayout.getContext(),
              R.drawable.shape_rounded_corner_bottom_transparent80black) : null;
      if (titleMissing != 0) {
        noTitleVisibility = 0;
      } else {
        noTitleVisibility = 8;
      }
      titleVisibility = titleMissing != 0 ? 8 : 0;
    } else {
      premiumMemberId = null;
      normalVisibility = 0;
      premiumBackground = null;
      titleName = null;
      premiumVisibility = 0;
      noTitleVisibility = 0;
      nickname = null;
      titleMissing = 0;
      titleVisibility = 0;
    }
    // A null count becomes 0, and count is read only when bit 1 or 3 is set.
    int countValue = (dirtyFlags & 0xaL) != 0L ? ViewDataBinding.safeUnbox(count) : 0;
    long onlineFlags = dirtyFlags & 0xcL;
    int onlineVisibility;
    if (onlineFlags != 0L) {
      if (onlineFlags != 0L) {
        dirtyFlags |= online ? 128L : 64L;
      }
      // An offline row hides the whole rootLayout with GONE, so the row collapses.
      onlineVisibility = online ? 0 : 8;
    } else {
      onlineVisibility = 0;
    }
    // For example, titleName "Rookie" gives "title : Rookie". A missing title instead uses the
    // fixed escaped placeholder after the same prefix.
    String titleWithName = (dirtyFlags & 0x4000L) != 0L
        ? "title : " + titleName : null;
    long titleFlags = 9L & dirtyFlags;
    String titleLabel;
    if (titleFlags != 0L) {
      titleLabel = titleMissing != 0 ? "title : \u672a\u767b\u9332" : titleWithName;
    } else {
      titleLabel = null;
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      // Applied on bit 2 or 3, independent of profile changes.
      this.rootLayout.setVisibility(onlineVisibility);
    }
    if (titleFlags != 0L) {
      ViewBindingAdapter.setBackground(this.rootLayout, premiumBackground);
      // nameText shows the premium member id, and emailText and postsText show the title label.
      // bioText, followersText, followingText and likesText all show the nickname, and which of
      // them are visible depends on the title visibility each one uses.
      TextViewBindingAdapter.setText(this.nameText, premiumMemberId);
      TextViewBindingAdapter.setText(this.emailText, titleLabel);
      this.emailText.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(this.bioText, nickname);
      this.bioText.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(this.followersText, nickname);
      this.followersText.setVisibility(noTitleVisibility);
      this.coverImage.setVisibility(normalVisibility);
      this.badgeImage.setVisibility(normalVisibility);
      this.statsLayout.setVisibility(normalVisibility);
      TextViewBindingAdapter.setText(this.postsText, titleLabel);
      this.postsText.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(this.followingText, nickname);
      this.followingText.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(this.likesText, nickname);
      this.likesText.setVisibility(noTitleVisibility);
      this.footerLayout.setVisibility(premiumVisibility);
    }
    // These sizes are fixed and set only on a full rebind.
    if ((8L & dirtyFlags) != 0L) {
      BindingAdapters.setTextSizeDp(this.emailText, 8.0F);
      BindingAdapters.setTextSizeDp(this.bioText, 8.0F);
      BindingAdapters.setTextSizeDp(this.followersText, 8.0F);
      BindingAdapters.setTextSizeDp(this.postsText, 8.0F);
      BindingAdapters.setTextSizeDp(this.followingText, 8.0F);
      BindingAdapters.setTextSizeDp(this.likesText, 8.0F);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      // Passes the count to setLayoutHeight for avatarImage, with a null count passed as 0.
      BindingAdapters.setLayoutHeight(this.avatarImage, countValue);
    }
  }
}
