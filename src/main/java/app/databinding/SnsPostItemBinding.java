/*
 * Binds one social post item to its views from a single SnsItem: the user name, message, date and
 * like count, and which of the liked, unliked and artist icons show. Setting the item marks bit
 * 0x1 and requests a rebind. executeBindings then reads the item, derives each text and
 * visibility, and writes them only when the item or the whole layout is dirty. Bit 0x4, set by
 * invalidateAll, also applies fixed text sizes and touch targets.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.PageControlView;
import com.zensavio.paradoxtribe.R;

public final class SnsPostItemBinding extends SnsPostItemBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Maps the views with ids to binding slots 10 to 17.
    sViewsWithIds.put(R.id.background_color_view, 10);
    sViewsWithIds.put(R.id.user_image_layout, 11);
    sViewsWithIds.put(R.id.user_image, 12);
    sViewsWithIds.put(R.id.frame, 13);
    sViewsWithIds.put(R.id.posted_images_list, 14);
    sViewsWithIds.put(R.id.page_control_view, 15);
    sViewsWithIds.put(R.id.like_icon_view, 16);
    sViewsWithIds.put(R.id.image_menu, 17);
  }

  public SnsPostItemBinding(DataBindingComponent bindingComponent, View root, TextView dateText,
      ImageView backgroundColorView, ImageView frameImage, TextView likeCountText,
      ConstraintLayout likeLayout, ImageView likedIcon, FrameLayout frame, FrameLayout imageMenuLayout,
      TextView messageText, ImageView artistIcon, PageControlView pageControlView,
      RecyclerView postedImagesList, ConstraintLayout userImageLayout, ImageView unlikedIcon,
      ImageView userImage, TextView userNameText) {
    super(bindingComponent, root, dateText, backgroundColorView, frameImage, likeCountText, likeLayout,
        likedIcon, frame, imageMenuLayout, messageText, artistIcon, pageControlView, postedImagesList,
        userImageLayout, unlikedIcon, userImage, userNameText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
        // Id 66 goes through setSnsItem. Id 34 is cast to Boolean and stored in mFlag with no
        // dirty bit and no rebind request. Any other id returns false.
        if (66 == variableId) {
            setSnsItem((SnsItem) variable);
        }
        else {
            if (34 != variableId) {
                return false;
            }
            mFlag = (Boolean) variable;
        }
    return true;
  }

  @Override
  public final void setSnsItem(SnsItem snsItem) {
    this.mSnsItem = snsItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SnsItem snsItem = mSnsItem;
    // 5 combines the item bit 0x1 and the whole-layout bit 0x4, so either one recomputes every
    // derived value below.
    long snsItemDirtyFlags = dirtyFlags & 5L;
    String userName;
    String likeCountString;
    int userNameTooLong;
    int createdAtEmpty;
    int likeCountVisibility;
    String message;
    String createdAt;
    int likedVisibility;
    int artistVisibility;
    int unlikedVisibility;
    if (snsItemDirtyFlags != 0L) {
        Boolean like;
        Long likeCount;
        Boolean artist;
        if (snsItem != null) {
            message = snsItem.getMessage();
            createdAt = snsItem.getCreatedAt();
            like = snsItem.isLike();
            likeCount = snsItem.getLikeCount();
            artist = snsItem.isArtist();
            userName = snsItem.getUserName();
        } else {
            userName = null;
            message = null;
            createdAt = null;
            like = null;
            likeCount = null;
            artist = null;
        }
        // A null item leaves every field null. safeUnbox turns the null Booleans into false and
        // the null Long into 0, and the null texts count as length 0.
        int createdAtLength = createdAt != null ? createdAt.length() : 0;
        boolean isLike = ViewDataBinding.safeUnbox(like);
        long likeCountValue = ViewDataBinding.safeUnbox(likeCount);
        boolean isArtist = ViewDataBinding.safeUnbox(artist);
        if (snsItemDirtyFlags != 0L) {
            // The bits set here and below record which branch was taken. Of them, only 0x8 and
            // 0x400 are read later, where they gate the date string and the shortened name.
            dirtyFlags |= isLike ? 4160L : 2080L;
        }
        if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= isArtist ? 256L : 128L;
        }
        likeCountString = likeCount != null ? likeCount.toString() : null;
        int userNameLength = userName != null ? userName.length() : 0;
        userNameTooLong = 1;
        if (createdAtLength == 0) {
            createdAtEmpty = 1;
        } else {
            createdAtEmpty = 0;
        }
        // These are View constants: 0 is VISIBLE, 4 INVISIBLE and 8 GONE. A liked item shows
        // likedIcon and hides unlikedIcon, and an unliked one does the reverse.
        unlikedVisibility = isLike ? 8 : 0;
        likedVisibility = isLike ? 0 : 8;
        int likeCountZero;
        if (likeCountValue == 0L) {
            likeCountZero = 1;
        } else {
            likeCountZero = 0;
        }
        artistVisibility = isArtist ? 0 : 8;
        // Names of up to 20 characters are shown whole. For example, a 25-character name keeps
        // userNameTooLong at 1 and sets 0x400, so it is shown as its first 20 characters followed
        // by a spaced ellipsis.
        if (userNameLength <= 20) {
            userNameTooLong = 0;
        }
        if ((dirtyFlags & 5L) != 0L) {
            if (createdAtEmpty != 0) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 8L;
            }
        }
        if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= likeCountZero != 0 ? 16384L : 8192L;
        }
        if ((dirtyFlags & 5L) != 0L) {
            if (userNameTooLong != 0) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        // A zero or missing count hides likeCountText with INVISIBLE, so it keeps its space
        // instead of collapsing.
        likeCountVisibility = likeCountZero != 0 ? 4 : 0;
    } else {
        likedVisibility = 0;
        likeCountVisibility = 0;
        createdAtEmpty = 0;
        userNameTooLong = 0;
        artistVisibility = 0;
        unlikedVisibility = 0;
        userName = null;
        createdAt = null;
        likeCountString = null;
        message = null;
    }
    // long user names are cut to their first 20 characters
    String shortUserName = (0x400L & dirtyFlags) != 0L
            ? (userName != null ? userName.substring(0, 20) : null) +
            " \u2026 " : null;
    String dateString;
    // The date string is built only for a non-empty createdAt. An empty one sets 0x10 instead and
    // is displayed as an empty string.
    if ((dirtyFlags & 8L) != 0L) {
        String day;
        String year;
        String hour;
        String minute;
        String month;
        // createdAt holds fixed-width digits: year, month, day, hour, minute
        if (createdAt != null) {
            // Characters 0-3 are the year, 4-5 the month, 6-7 the day, 8-9 the hour and 10-11 the
            // minute. A non-empty createdAt therefore needs at least 12 characters, or substring
            // throws.
            day = createdAt.substring(6, 8);
            year = createdAt.substring(0, 4);
            hour = createdAt.substring(8, 10);
            minute = createdAt.substring(10, 12);
            month = createdAt.substring(4, 6);
        } else {
            minute = null;
            hour = null;
            month = null;
            day = null;
            year = null;
        }
        // The text_date format string receives the five parts in year, month, day, hour, minute
        // order.
        dateString = dateText.getResources().getString(R.string.text_date, year, month, day, hour, minute);
    } else {
        dateString = null;
    }
    long itemDirty = 5L & dirtyFlags;
    String displayUserName;
    String displayDate;
    if (itemDirty != 0L) {
        displayUserName = userNameTooLong != 0 ? shortUserName : userName;
        displayDate = createdAtEmpty != 0 ? "" : dateString;
    } else {
        displayDate = null;
        displayUserName = null;
    }
    // Runs only after invalidateAll: the dp text sizes and the setTouchTarget calls for the like
    // and menu layouts do not depend on the item.
    if ((dirtyFlags & 4L) != 0L) {
        BindingAdapters.setTextSizeDp(dateText, 9.0F);
        BindingAdapters.setTextSizeDp(likeCountText, 12.0F);
        BindingAdapters.setTouchTarget(likeLayout, R.id.like_count);
        BindingAdapters.setTouchTarget(imageMenuLayout, R.id.image_menu);
        BindingAdapters.setTextSizeDp(messageText, 14.0F);
        BindingAdapters.setTextSizeDp(userNameText, 14.0F);
    }
    // Every item-derived text and visibility is written together, so a rebind for the item
    // replaces all of them.
    if (itemDirty != 0L) {
        TextViewBindingAdapter.setText(dateText, displayDate);
        TextViewBindingAdapter.setText(likeCountText, likeCountString);
        likeCountText.setVisibility(likeCountVisibility);
        likedIcon.setVisibility(likedVisibility);
        TextViewBindingAdapter.setText(messageText, message);
        artistIcon.setVisibility(artistVisibility);
        unlikedIcon.setVisibility(unlikedVisibility);
        TextViewBindingAdapter.setText(userNameText, displayUserName);
    }
  }
}
