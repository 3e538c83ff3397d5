/*
 * Turns one post item into view state. setItem stores the item and sets dirty bit 2, invalidateAll
 * sets bit 8, and executeBindings snapshots and clears the flags, derives strings, visibilities,
 * an alpha and a background drawable, then writes them to the views. Inside executeBindings,
 * further bits in the local copy record which branch of each condition was taken. Later steps read
 * a few of those bits to decide whether to build a date, a lock state, a frame drawable or a
 * truncated name. Fixed text sizes and touch targets run only on a full rebind.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.autolink.AutoLinkTextView;
import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.PageControlView;
import com.zensavio.paradoxtribe.R;

import java.util.List;

public final class SnsItemBindingImpl extends SnsItemBinding7 {
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   /**
    * Bit 2 marks a new item and bit 8 a full rebind; higher bits appear only in the local copy
    * inside executeBindings.
    */
   public long dirtyFlags;

   static {
      viewIndexMap.put(R.id.user_image_layout, 21);
      viewIndexMap.put(R.id.user_image, 22);
      viewIndexMap.put(R.id.frame, 23);
      viewIndexMap.put(R.id.user_name_layout, 24);
      viewIndexMap.put(R.id.sns_contents_layout, 25);
      viewIndexMap.put(R.id.hidden_message_layout, 26);
      viewIndexMap.put(R.id.full_message_layout, 27);
      viewIndexMap.put(R.id.posted_images_list, 28);
      viewIndexMap.put(R.id.page_control_view, 29);
      viewIndexMap.put(R.id.divider_after_message, 30);
      viewIndexMap.put(R.id.like_icon_view, 31);
      viewIndexMap.put(R.id.menu_icon, 32);
   }

   public SnsItemBindingImpl(DataBindingComponent component, View view, TextView nameText, TextView commentCountText, ImageView contentView, ConstraintLayout commentCountLayout, TextView dateText, ImageView hiddenLayout, ImageView imageView, AutoLinkTextView bodyText, ConstraintLayout fullMessageLayout, AutoLinkTextView fullMessageText, ConstraintLayout messageLayout, ConstraintLayout hiddenMessageLayout, TextView likeCountText, ConstraintLayout likeCountLayout, ImageView imageLayout, FrameLayout frame, ConstraintLayout dividerLayout, ImageView userImageView, ImageView menuIcon, FrameLayout menuLayout, ConstraintLayout purchaseLayout, ImageView lockIcon, PageControlView pageControlView, RecyclerView postedImagesList, TextView commentLabel, ConstraintLayout contentsLayout, ImageView likeIcon, ImageView userImage, TextView likeCountLabel) {
      super(component, view, nameText, commentCountText, contentView, commentCountLayout, dateText, hiddenLayout, imageView, bodyText, fullMessageLayout, fullMessageText, messageLayout, hiddenMessageLayout, likeCountText, likeCountLayout, imageLayout, frame, dividerLayout, userImageView, menuIcon, menuLayout, purchaseLayout, lockIcon, pageControlView, postedImagesList, commentLabel, contentsLayout, likeIcon, userImage, likeCountLabel);
   }

   @Override
   public final void setItem(SnsItem item) {
      this.item = item;
      synchronized(this) {
         // Bit 2, together with invalidateAll's bit 8, forms the mask 10 that executeBindings
         // tests before recomputing item values.
         this.dirtyFlags |= 2L;
      }

      // Id 74 matches the setVariable branch that routes to this method.
      this.notifyPropertyChanged(74);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SnsItem item = this.item;
      // Mask 10 is bit 2 (new item) or bit 8 (full rebind); either one forces every item-derived
      // value to be recomputed.
      long itemDirty = dirty & 10L;
      boolean artist;
      boolean hasImages;
      boolean premiumOnly;
      boolean dateEmpty;
      boolean nameTooLong;
      int likeIconVisibility;
      int likedVisibility;
      int artistVisibility;
      int likeCountVisibility;
      int commentCountVisibility;
      int premiumVisibility;
      String createdAt;
      String userName;
      String likeCountString;
      String commentCountString;
      if (itemDirty != 0L) {
         List<String> images;
         Boolean like;
         Boolean isArtist;
         Boolean isPremiumOnly;
         Long commentCount;
         Long likeCount;
         // A null item leaves every source value null, which the steps below turn into zero
         // counts, false flags and zero lengths.
         if (item != null) {
            images = item.getImages();
            like = item.isLike();
            isArtist = item.isArtist();
            isPremiumOnly = item.isPremiumOnly();
            commentCount = item.getCommentCount();
            createdAt = item.getCreatedAt();
            userName = item.getUserName();
            likeCount = item.getLikeCount();
         } else {
            images = null;
            like = null;
            isArtist = null;
            isPremiumOnly = null;
            commentCount = null;
            createdAt = null;
            userName = null;
            likeCount = null;
         }

         int imageCount = images != null ? images.size() : 0;
         // safeUnbox maps a null Boolean to false and a null Long to 0.
         boolean liked = ViewDataBinding.safeUnbox(like);
         artist = ViewDataBinding.safeUnbox(isArtist);
         premiumOnly = ViewDataBinding.safeUnbox(isPremiumOnly);
         // The raw Long, possibly null, is passed to the format string; the unboxed value is used
         // only for the zero test.
         commentCountString = this.commentCountText.getResources().getString(R.string.text_count_with_comma, commentCount);
         long commentCountValue = ViewDataBinding.safeUnbox(commentCount);
         likeCountString = this.likeCountText.getResources().getString(R.string.text_count_with_comma, likeCount);
         long likeCountValue = ViewDataBinding.safeUnbox(likeCount);

         // Each condition marks which dependent expressions are re-evaluated below.
         if (itemDirty != 0L) {
            dirty |= liked ? 2097664L : 1048832L;
         }

         if ((dirty & 67108864L) != 0L) {
            dirty |= artist ? 8192L : 4096L;
         }

         if ((dirty & 134217728L) != 0L) {
            dirty |= artist ? 536870912L : 268435456L;
         }

         if ((dirty & 10L) != 0L) {
            dirty |= artist ? 2147483648L : 1073741824L;
         }

         int createdAtLength = createdAt != null ? createdAt.length() : 0;
         int userNameLength = userName != null ? userName.length() : 0;
         hasImages = imageCount > 0;
         // Liked items hide likeIcon (GONE) and show imageLayout; unliked items do the reverse.
         likeIconVisibility = liked ? 8 : 0;
         likedVisibility = liked ? 0 : 8;
         artistVisibility = artist ? 0 : 8;
         boolean noComments = commentCountValue == 0L;
         boolean noLikes = likeCountValue == 0L;
         dateEmpty = createdAtLength == 0;
         // Names over 20 characters set bit 524288, which later builds the truncated name.
         // Example: a 25-character name becomes its first 20 characters followed by a space, an
         // ellipsis and a space.
         nameTooLong = userNameLength > 20;

         if ((dirty & 10L) != 0L) {
            if (hasImages) {
               // 134217728 marks a post with images and 67108864 one without; each selects which
               // frame drawable is loaded below.
               dirty |= 134217728L;
            } else {
               dirty |= 67108864L;
            }
         }

         if ((dirty & 10L) != 0L) {
            // The first value includes bit 128 and the second includes bit 64; bit 128 is what
            // later enables the purchase check.
            dirty |= premiumOnly ? 8589934720L : 4294967360L;
         }

         if ((dirty & 10L) != 0L) {
            dirty |= noComments ? 131072L : 65536L;
         }

         if ((dirty & 10L) != 0L) {
            dirty |= noLikes ? 32L : 16L;
         }

         if ((dirty & 10L) != 0L) {
            if (dateEmpty) {
               // 33554432 means an empty date; 16777216 means a date is present and must be
               // formatted.
               dirty |= 33554432L;
            } else {
               dirty |= 16777216L;
            }
         }

         if ((dirty & 10L) != 0L) {
            dirty |= nameTooLong ? 524288L : 262144L;
         }

         premiumVisibility = premiumOnly ? 0 : 8;
         // A zero count makes its text INVISIBLE (4), keeping its layout space, rather than GONE.
         // Example: likeCount 0 gives likeCountVisibility 4, and likeCount 3 gives 0.
         commentCountVisibility = noComments ? 4 : 0;
         likeCountVisibility = noLikes ? 4 : 0;
      } else {
         likeCountString = null;
         userName = null;
         commentCountString = null;
         createdAt = null;
         premiumOnly = false;
         commentCountVisibility = 0;
         dateEmpty = false;
         nameTooLong = false;
         premiumVisibility = 0;
         hasImages = false;
         likeIconVisibility = 0;
         likedVisibility = 0;
         artist = false;
         likeCountVisibility = 0;
         artistVisibility = 0;
      }

      String dateString;
      // Runs only for a non-empty createdAt; a value shorter than 12 characters makes substring
      // throw StringIndexOutOfBoundsException. Example: "123456789012" yields year "1234", month
      // "56", day "78", hour "90" and minute "12".
      if ((dirty & 16777216L) != 0L) {
         String minute;
         String month;
         String day;
         String year;
         String hour;
         // createdAt is expected as yyyyMMddHHmm...
         if (createdAt != null) {
            hour = createdAt.substring(8, 10);
            year = createdAt.substring(0, 4);
            day = createdAt.substring(6, 8);
            minute = createdAt.substring(10, 12);
            month = createdAt.substring(4, 6);
         } else {
            minute = null;
            month = null;
            day = null;
            year = null;
            hour = null;
         }

         dateString = this.dateText.getResources().getString(R.string.text_date, year, month, day, hour, minute);
      } else {
         dateString = null;
      }

      boolean locked;
      if ((dirty & 128L) != 0L) {
         // Computed only for premium-only items, where an unpurchased item is locked.
         locked = !(item != null ? item.isPurchased() : false);
      } else {
         locked = false;
      }

      // Each drawable is built only when its bit is set, and each picks one of two resources by
      // whether the poster is an artist; the images variant replaces this one further down when
      // hasImages is true.
      Drawable frameDrawable = (dirty & 67108864L) != 0L
            ? AppCompatResources.getDrawable(this.userImageView.getContext(), artist ? 2131165502 : 2131165500) : null;
      Drawable imagesFrameDrawable = (dirty & 134217728L) != 0L
            ? AppCompatResources.getDrawable(this.userImageView.getContext(), artist ? 2131165501 : 2131165499) : null;
      // Only reached for names longer than 20 characters, so substring(0, 20) cannot run past the
      // end.
      String truncatedName = (dirty & 524288L) != 0L
            ? (userName != null ? userName.substring(0, 20) : null) + " \u2026 " : null;
      long bindDirty = dirty & 10L;
      int hiddenVisibility;
      float alpha;
      int dividerVisibility;
      String displayName;
      if (bindDirty != 0L) {
         // Locking needs both premium-only and not purchased; an item that is not premium-only is
         // never locked, whatever isPurchased returns.
         if (!premiumOnly) {
            locked = false;
         }

         displayName = nameTooLong ? truncatedName : userName;
         // An empty createdAt skipped formatting above, so the date text becomes an empty string
         // instead of null.
         if (dateEmpty) {
            dateString = "";
         }

         if (hasImages) {
            frameDrawable = imagesFrameDrawable;
         }

         if (bindDirty != 0L) {
            dirty |= locked ? 8423424L : 4211712L;
         }

         // Locked example: hiddenMessageLayout and purchaseLayout become GONE (8), the comment
         // count and content view fade to alpha 0.4, and the divider shows. Unlocked gives VISIBLE
         // (0), alpha 1.0 and a GONE divider.
         hiddenVisibility = locked ? 8 : 0;
         alpha = locked ? 0.4F : 1.0F;
         dividerVisibility = locked ? 0 : 8;
      } else {
         alpha = 0.0F;
         hiddenVisibility = 0;
         dividerVisibility = 0;
         displayName = null;
         dateString = null;
         frameDrawable = null;
      }

      // Bit 8 is set only by invalidateAll, so these fixed sizes and touch targets are applied
      // once per full rebind, not for each new item.
      if ((dirty & 8L) != 0L) {
         BindingAdapters.setTextSizeDp(this.nameText, 14.0F);
         BindingAdapters.setTextSizeDp(this.commentCountText, 12.0F);
         BindingAdapters.setTouchTarget(this.commentCountLayout, R.id.comment_count);
         BindingAdapters.setTextSizeDp(this.dateText, 9.0F);
         BindingAdapters.setTextSizeDp(this.bodyText, 14.0F);
         BindingAdapters.setTextSizeDp(this.fullMessageText, 14.0F);
         BindingAdapters.setTextSizeDp(this.likeCountText, 12.0F);
         BindingAdapters.setTouchTarget(this.likeCountLayout, R.id.like_count);
         BindingAdapters.setTouchTarget(this.menuLayout, R.id.menu_icon);
         BindingAdapters.setTextSizeDp(this.commentLabel, 14.0F);
         BindingAdapters.setTextSizeDp(this.likeCountLabel, 14.0F);
      }

      if ((dirty & 10L) != 0L) {
         // View.setAlpha exists only from API level 11, so older builds skip the fade.
         if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.commentCountText.setAlpha(alpha);
            this.contentView.setAlpha(alpha);
         }

         TextViewBindingAdapter.setText(this.commentCountText, commentCountString);
         this.commentCountText.setVisibility(commentCountVisibility);
         TextViewBindingAdapter.setText(this.dateText, dateString);
         this.hiddenLayout.setVisibility(premiumVisibility);
         this.hiddenMessageLayout.setVisibility(hiddenVisibility);
         TextViewBindingAdapter.setText(this.likeCountText, likeCountString);
         this.likeCountText.setVisibility(likeCountVisibility);
         this.imageLayout.setVisibility(likedVisibility);
         this.dividerLayout.setVisibility(dividerVisibility);
         ViewBindingAdapter.setBackground(this.userImageView, frameDrawable);
         this.purchaseLayout.setVisibility(hiddenVisibility);
         // The lock icon follows artistVisibility, not the lock state, so it shows for artist
         // posts.
         this.lockIcon.setVisibility(artistVisibility);
         this.likeIcon.setVisibility(likeIconVisibility);
         // The display name goes to likeCountLabel, the view this binding uses for the name.
         TextViewBindingAdapter.setText(this.likeCountLabel, displayName);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces the flags rather than adding to them, dropping a pending bit 2; bit 8 still
         // satisfies mask 10, so the item is recomputed anyway.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for ids 30, 74 and 34 and false otherwise; a value of the wrong type makes
      // the casts throw ClassCastException.
      if (30 == variableId) {
         // Accepted but not bound to any view.
         Boolean ignoredValue = (Boolean)value;
      } else if (74 == variableId) {
         this.setItem((SnsItem)value);
      } else {
         if (34 != variableId) {
            return false;
         }

         // A null value for id 34 throws NullPointerException when it is unboxed into the boolean
         // field.
         this.isExpanded = (Boolean)value;
      }

      return true;
   }
}
