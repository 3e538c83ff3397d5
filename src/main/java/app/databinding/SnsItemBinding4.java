/*
 * Binds one SnsItem to a timeline row: counts, message, display name, formatted date, like, artist
 * and premium indicators, and a locked state that hides content for premium-only items not marked
 * purchased. setSnsItem and invalidateAll set bits in dirtyFlags and request a rebind;
 * executeBindings copies and clears them under the lock, derives the display values from the item
 * in one pass and writes them to the views. Inside that pass each condition ORs an outcome bit
 * into the local copy, and later steps test those bits to decide which values to compute, such as
 * the date string or the background drawable. No observables are registered, so field changes
 * inside the item show only after setSnsItem or invalidateAll.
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

import app.model.SnsType;

public final class SnsItemBinding4 extends ParentTimelineBinding {

    /**
     * Static table, filled once at class load, mapping layout view ids to indexes 18 through 27.
     */
    public static final SparseIntArray indexById = new SparseIntArray();
    /**
     * Bit 0x1: a new item was set; bit 0x8: full rebind. executeBindings ORs many more bits into
     * its local copy, one per outcome of each condition.
     */
    public long dirtyFlags;

    static {
        indexById.put(R.id.user_image_layout, 18);
        indexById.put(R.id.user_image, 19);
        indexById.put(R.id.frame, 20);
        indexById.put(R.id.user_name_layout, 21);
        indexById.put(R.id.sns_contents_layout, 22);
        indexById.put(R.id.posted_images_list, 23);
        indexById.put(R.id.page_control_view, 24);
        indexById.put(R.id.like_icon_view, 25);
        indexById.put(R.id.comment_icon, 26);
        indexById.put(R.id.menu_icon, 27);
    }

    public SnsItemBinding4(DataBindingComponent component, View root, TextView title, ConstraintLayout contentLayout, TextView author,
                           ImageView avatar, ImageView badge, ConstraintLayout actionLayout, TextView date, ConstraintLayout footerLayout, ImageView thumbnail,
                           FrameLayout mediaFrame, ConstraintLayout metaLayout, ImageView likeIcon, ImageView shareIcon, FrameLayout commentFrame, TextView commentCount, ConstraintLayout commentLayout, AutoLinkTextView body, ImageView moreIcon, PageControlView pageControl,
                           RecyclerView postedImages, ImageView playIcon, ImageView userImage, TextView caption) {
        super(component, root, title, contentLayout, author, avatar, badge, actionLayout, date, footerLayout, thumbnail, mediaFrame, metaLayout, likeIcon, shareIcon, commentFrame, commentCount, commentLayout, body, moreIcon, pageControl, postedImages, playIcon, userImage, caption);
    }

    @Override
    public final void setSnsItem(SnsItem snsItem) {
        this.snsItem = snsItem;
        // Bit 0x1 lies in mask 9, so the next pass recomputes every value from this item.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps any change made during the pass for the
            // next one.
            this.dirtyFlags = 0L;
        }
        SnsItem snsItem = this.snsItem;
        // Mask 9 is bit 0x1 (setSnsItem) or bit 0x8 (invalidateAll); either means the item must be
        // read again.
        long snsItemDirty = dirtyFlags & 9L;
        boolean isArtist;
        boolean isPremiumOnly;
        String commentCountText;
        int hasImages;
        int createdAtEmpty;
        int userNameTooLong;
        int commentCountVisibility;
        int likedVisibility;
        String createdAt;
        String userName;
        int notLikedVisibility;
        int artistVisibility;
        int timelineVisibility;
        int commentVisibility;
        String likeCountText;
        int likeCountVisibility;
        int premiumVisibility;
        String message;
        if (snsItemDirty != 0L) {
            List<String> images;
            Boolean like;
            Boolean artist;
            Boolean premiumOnly;
            Long commentCountNumber;
            Long likeCountNumber;
            SnsType snsType;
            // A null item leaves every field null; safeUnbox then yields false or 0 and the image
            // count is 0, so the row shows as unliked, unlocked and without counts.
            if (snsItem != null) {
                images = snsItem.getImages();
                like = snsItem.isLike();
                message = snsItem.getMessage();
                artist = snsItem.isArtist();
                premiumOnly = snsItem.isPremiumOnly();
                commentCountNumber = snsItem.getCommentCount();
                createdAt = snsItem.getCreatedAt();
                userName = snsItem.getUserName();
                likeCountNumber = snsItem.getLikeCount();
                snsType = snsItem.getSnsType();
            } else {
                snsType = null;
                images = null;
                like = null;
                message = null;
                artist = null;
                premiumOnly = null;
                commentCountNumber = null;
                createdAt = null;
                userName = null;
                likeCountNumber = null;
            }
            int imageCount = images != null ? images.size() : 0;
            boolean isLike = ViewDataBinding.safeUnbox(like);
            isArtist = ViewDataBinding.safeUnbox(artist);
            isPremiumOnly = ViewDataBinding.safeUnbox(premiumOnly);
            // The boxed count, possibly null, is passed straight to the string resource as its
            // format argument; the unboxed copy only feeds the zero test below.
            commentCountText = title.getResources().getString(R.string.text_count_with_comma, commentCountNumber);
            long commentCountValue = ViewDataBinding.safeUnbox(commentCountNumber);
            likeCountText = date.getResources().getString(R.string.text_count_with_comma, likeCountNumber);
            long likeCountValue = ViewDataBinding.safeUnbox(likeCountNumber);
            int isComment;
            // A null or other snsType leaves both isComment and isTimeline at 0, so the message is
            // INVISIBLE in both commentCount and body.
            if (snsType == SnsType.COMMENT) {
                isComment = 1;
            } else {
                isComment = 0;
            }
            int isTimeline;
            if (snsType == SnsType.TIMELINE) {
                isTimeline = 1;
            } else {
                isTimeline = 0;
            }
            // From here each condition records its outcome. The bits read later are 512
            // (premium-only, gating the purchase check), 67108864 (non-empty date), 524288 (name
            // too long) and 268435456 or 536870912 (without or with images, choosing the
            // background drawable).
            if (snsItemDirty != 0L) {
                if (isLike) {
                    dirtyFlags |= 2097280L;
                } else {
                    dirtyFlags |= 1048640L;
                }
            }
            if ((dirtyFlags & 268435456L) != 0L) {
                if (isArtist) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 536870912L) != 0L) {
                if (isArtist) {
                    dirtyFlags |= 8589934592L;
                } else {
                    dirtyFlags |= 4294967296L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (isArtist) {
                    dirtyFlags |= 34359738368L;
                } else {
                    dirtyFlags |= 17179869184L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (isPremiumOnly) {
                    dirtyFlags |= 8389120L;
                } else {
                    dirtyFlags |= 4194560L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (isComment != 0) {
                    dirtyFlags |= 33554432L;
                } else {
                    dirtyFlags |= 16777216L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (isTimeline != 0) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            int createdAtLength = createdAt != null ? createdAt.length() : 0;
            int userNameLength = userName != null ? userName.length() : 0;
            if (imageCount > 0) {
                hasImages = 1;
            } else {
                hasImages = 0;
            }
            // Visibility codes are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. The liked and
            // not-liked values are complementary, so exactly one of thumbnail and playIcon shows.
            notLikedVisibility = isLike ? 8 : 0;
            likedVisibility = isLike ? 0 : 8;
            artistVisibility = isArtist ? 0 : 8;
            premiumVisibility = isPremiumOnly ? 0 : 8;
            int noComments;
            if (commentCountValue == 0L) {
                noComments = 1;
            } else {
                noComments = 0;
            }
            int noLikes;
            if (likeCountValue == 0L) {
                noLikes = 1;
            } else {
                noLikes = 0;
            }
            // Comment and timeline text use INVISIBLE rather than GONE, so they keep their layout
            // space when hidden.
            if (isComment != 0) {
                commentVisibility = 0;
            } else {
                commentVisibility = 4;
            }
            timelineVisibility = isTimeline != 0 ? 0 : 4;
            if (createdAtLength == 0) {
                createdAtEmpty = 1;
            } else {
                createdAtEmpty = 0;
            }
            // Names over 20 characters are shortened later. Example: a 25-character name becomes
            // its first 20 characters followed by a space, an ellipsis and a space.
            if (userNameLength > 20) {
                userNameTooLong = 1;
            } else {
                userNameTooLong = 0;
            }
            // The image bits are set only now that hasImages is known; the background drawables
            // below read them.
            if ((dirtyFlags & 9L) != 0L) {
                if (hasImages != 0) {
                    dirtyFlags |= 536870912L;
                } else {
                    dirtyFlags |= 268435456L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (noComments != 0) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (noLikes != 0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // Only the non-empty bit lets the date be formatted; an empty or null createdAt skips
            // formatting.
            if ((dirtyFlags & 9L) != 0L) {
                if (createdAtEmpty != 0) {
                    dirtyFlags |= 134217728L;
                } else {
                    dirtyFlags |= 67108864L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (userNameTooLong != 0) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            // A count of zero hides its text with INVISIBLE; a null count unboxes to 0 and is
            // hidden the same way.
            commentCountVisibility = noComments != 0 ? 4 : 0;
            if (noLikes != 0) {
                likeCountVisibility = 4;
            } else {
                likeCountVisibility = 0;
            }
        } else {
            // These placeholders never reach the views, because the block that writes them is
            // gated by the same mask 9.
            commentCountText = null;
            likeCountText = null;
            createdAt = null;
            userName = null;
            message = null;
            commentVisibility = 0;
            premiumVisibility = 0;
            createdAtEmpty = 0;
            userNameTooLong = 0;
            likeCountVisibility = 0;
            commentCountVisibility = 0;
            hasImages = 0;
            isArtist = false;
            isPremiumOnly = false;
            timelineVisibility = 0;
            likedVisibility = 0;
            notLikedVisibility = 0;
            artistVisibility = 0;
        }
        String dateText;
        // A non-empty createdAt must be at least 12 characters long, or substring throws
        // StringIndexOutOfBoundsException. The parts go to text_date in the order year, month,
        // day, hour, minute.
        if ((dirtyFlags & 67108864L) != 0L) {
            String minute;
            String month;
            String day;
            String year;
            String hour;
            // createdAt is laid out as yyyyMMddHHmm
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
            dateText = author.getResources().getString(R.string.text_date, year, month, day, hour, minute);
        } else {
            dateText = null;
        }
        boolean locked;
        // Bit 512 is set only for premium-only items, so isPurchased is read just then; a null
        // item counts as not purchased.
        if ((dirtyFlags & 512L) != 0L) {
            locked = !(snsItem != null ? snsItem.isPurchased() : false);
        } else {
            locked = false;
        }
        // Each candidate drawable is chosen by isArtist; the with-images candidate replaces this
        // one below when the item has images.
        Drawable background = (dirtyFlags & 268435456L) != 0L
                ? AppCompatResources.getDrawable(likeIcon.getContext(), isArtist ? 2131165502 : 2131165500) : null;
        Drawable imagesBackground = (dirtyFlags & 536870912L) != 0L
                ? AppCompatResources.getDrawable(likeIcon.getContext(), isArtist ? 2131165501 : 2131165499) : null;
        int lockedVisibility;
        String truncatedUserName;
        // Built only when the name is longer than 20 characters, so substring(0, 20) stays in
        // range.
        if ((dirtyFlags & 524288L) != 0L) {
            lockedVisibility = 0;
            truncatedUserName = (userName != null ? userName.substring(0, 20) : null) + " \u2026 ";
        } else {
            lockedVisibility = 0;
            truncatedUserName = null;
        }
        long bindDirty = dirtyFlags & 9L;
        int contentVisibility;
        String displayUserName;
        if (bindDirty != 0L) {
            // Together with the purchase check, locked ends up true only for a premium-only item
            // that is not purchased.
            if (!isPremiumOnly) {
                locked = false;
            }
            displayUserName = userNameTooLong != 0 ? truncatedUserName : userName;
            // An empty or null createdAt left dateText null above; it is shown as an empty string
            // instead.
            if (createdAtEmpty != 0) {
                dateText = "";
            }
            if (hasImages != 0) {
                background = imagesBackground;
            }
            if (bindDirty != 0L) {
                if (locked) {
                    dirtyFlags |= 2147516416L;
                } else {
                    dirtyFlags |= 1073758208L;
                }
            }
            // Example: a premium-only, unpurchased item gives contentVisibility 8 and
            // lockedVisibility 0, hiding actionLayout and commentLayout and showing metaLayout.
            contentVisibility = locked ? 8 : 0;
            lockedVisibility = locked ? 0 : 8;
        } else {
            contentVisibility = 0;
            background = null;
            dateText = null;
            displayUserName = null;
        }
        if ((dirtyFlags & 9L) != 0L) {
            // Values land in views whose names differ from their content: the comment count in
            // title, the date in author, the like count in date, the message in both commentCount
            // and body, and the display name in caption.
            TextViewBindingAdapter.setText(title, commentCountText);
            title.setVisibility(commentCountVisibility);
            TextViewBindingAdapter.setText(author, dateText);
            avatar.setVisibility(premiumVisibility);
            actionLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(date, likeCountText);
            date.setVisibility(likeCountVisibility);
            // thumbnail follows liked, metaLayout follows locked, avatar follows premiumOnly,
            // playIcon follows not-liked and moreIcon follows isArtist.
            this.thumbnail.setVisibility(likedVisibility);
            this.metaLayout.setVisibility(lockedVisibility);
            ViewBindingAdapter.setBackground(likeIcon, background);
            TextViewBindingAdapter.setText(commentCount, message);
            commentCount.setVisibility(commentVisibility);
            this.commentLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(body, message);
            body.setVisibility(timelineVisibility);
            moreIcon.setVisibility(artistVisibility);
            playIcon.setVisibility(notLikedVisibility);
            TextViewBindingAdapter.setText(caption, displayUserName);
        }
        // Bit 8 comes only from invalidateAll, so fixed text sizes and touch targets are applied
        // on a full rebind, not on every item change.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setTextSizeDp(title, 12f);
            BindingAdapters.setTouchTarget(contentLayout, R.id.comment_count);
            BindingAdapters.setTextSizeDp(author, 9f);
            BindingAdapters.setTextSizeDp(date, 12f);
            BindingAdapters.setTouchTarget(footerLayout, R.id.like_count);
            BindingAdapters.setTouchTarget(commentFrame, R.id.menu_icon);
            BindingAdapters.setTextSizeDp(commentCount, 14f);
            BindingAdapters.setTextSizeDp(body, 14f);
            BindingAdapters.setTextSizeDp(caption, 14f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit left by setSnsItem or invalidateAll is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 8 alone is enough: it lies in mask 9, so the item is re-read, and it also
                // reapplies the fixed sizes and touch targets.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 74 goes through setSnsItem so the dirty bit, notification and rebind all happen;
        // unknown ids return false.
        if (74 == variableId) {
            setSnsItem((SnsItem) variable);
        }
        else if (27 == variableId) {
            ((Boolean) variable).booleanValue();
        }
        else if (34 == variableId) {
            ((Boolean) variable).booleanValue();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark anything dirty.
        return false;
    }
}
