/*
 * Fills a purchase-status card from a ProfileItem and a hasPremium flag. Texts come from the
 * profile, while the visibility of the progress bar, normal badge, premium layout and fan club
 * layout comes from combining the profile's premium state with hasPremium. setProfile and
 * setHasPremium store their value, set bit 0x1 or 0x2 and request a rebind; invalidateAll sets
 * 0x4, which also applies fixed text sizes. executeBindings reads and clears the bits, derives
 * every value into locals, then writes only the view groups whose bits are set.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.paradoxtribe.R;

public final class ProfilePremiumBinding extends PurchaseStatusCardBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_purchase_status, 21);
        VIEW_IDS.put(R.id.guideline_normal, 22);
        VIEW_IDS.put(R.id.premium_button, 23);
        VIEW_IDS.put(R.id.premium_id_image, 24);
        VIEW_IDS.put(R.id.guideline_premium, 25);
        VIEW_IDS.put(R.id.plan_change_button, 26);
        VIEW_IDS.put(R.id.fan_club_priority_apply_button, 27);
    }
    /**
     * Bit 0x1 is the profile, 0x2 hasPremium and 0x4 a full invalidation; higher bits are only set
     * inside executeBindings on a local copy.
     */
    public long mDirtyFlags;

    public ProfilePremiumBinding(DataBindingComponent bindingComponent, View root, ImageButton planChangeButton, TextView titleText, TextView statusText, TextView priceText, TextView subtitleText, TextView noteText, TextView expiryLabel, TextView descriptionText, TextView hintText, TextView footnoteText, TextView updateDateText, CardView premiumCard, ProgressBar progressBar, TextView nicknameText, TextView nicknameSubText, TextView normalBadge, ConstraintLayout premiumLayout, TextView targetOsText, ImageButton premiumButton, TextView premiumButtonText, TextView planChangeButtonText, ImageButton fanClubButton, TextView premiumIdText, ConstraintLayout fanClubLayout) {
        super(bindingComponent, root, planChangeButton, titleText, statusText, priceText, subtitleText, noteText, expiryLabel, descriptionText, hintText, footnoteText, updateDateText, premiumCard, progressBar, nicknameText, nicknameSubText, normalBadge, premiumLayout, targetOsText, premiumButton, premiumButtonText, planChangeButtonText, fanClubButton, premiumIdText, fanClubLayout);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false; a null value for the Boolean variable throws
        // NullPointerException when unboxed for setHasPremium.
        if (62 == variableId) {
            setProfile((ProfileItem) variable);
        }
        else if (30 == variableId) {
            setHasPremium((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProfile(ProfileItem Profile) {
        // The field lives in the base card binding; the setter stores it, sets bit 0x1, notifies
        // listeners with the variable ID and schedules a rebind.
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setHasPremium(boolean HasPremium) {
        this.hasPremium = HasPremium;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            // Flags are read and cleared in one locked step, so a setter racing with this pass
            // sets a new bit and schedules another rebind.
            mDirtyFlags = 0L;
        }
        ProfileItem profile = this.profile;
        boolean hasPremium = this.hasPremium;
        String purchaseUpdateDate;
        String nickname;
        boolean isPremium;
        boolean notPremium;
        String expiryLabelText;
        String purchasedTargetOS;
        String premiumMemberId;

        if ((dirtyFlags & 0x7L) != 0) {
            // Profile texts are read only when the profile changed or everything was invalidated;
            // a hasPremium-only pass leaves them null and does not write them, since the text
            // block below tests the same 0x5 mask.
            long profileFlags = dirtyFlags & 0x5L;
            if (profileFlags != 0) {
                Boolean autoRenewing;
                // A null profile yields null texts and a null autoRenewing, which safeUnbox turns
                // into false.
                if (profile != null) {
                    purchaseUpdateDate = profile.getPurchaseUpdateDate();
                    nickname = profile.getNickname();
                    purchasedTargetOS = profile.getPurchasedTargetOS();
                    autoRenewing = profile.isAutoRenewing();
                    premiumMemberId = profile.getPremiumMemberId();
                }
                else {
                    purchaseUpdateDate = null;
                    nickname = null;
                    purchasedTargetOS = null;
                    autoRenewing = null;
                    premiumMemberId = null;
                }
                boolean isAutoRenewing = ViewDataBinding.safeUnbox(autoRenewing);
                if (profileFlags != 0) {
                    dirtyFlags |= isAutoRenewing ? 0x100L : 0x80L;
                }
                // Auto-renewal picks the label: true gives R.string.label_next_update_date, false
                // or missing gives R.string.label_expiry_date.
                expiryLabelText = this.expiryLabel.getResources()
                        .getString(isAutoRenewing ? R.string.label_next_update_date : R.string.label_expiry_date);
            }
            else {
                expiryLabelText = null;
                purchaseUpdateDate = null;
                nickname = null;
                purchasedTargetOS = null;
                premiumMemberId = null;
            }
            // isPremium is read from the stored profile even when only hasPremium changed, because
            // the layout visibilities below depend on both; a null profile or null result counts
            // as not premium.
            isPremium = ViewDataBinding.safeUnbox(profile != null ? profile.isPremium() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isPremium ? 0x10L : 0x8L;
            }
            notPremium = !isPremium;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= !isPremium ? 0x1000L : 0x800L;
            }
        }
        else {
            isPremium = false;
            premiumMemberId = null;
            notPremium = false;
            purchasedTargetOS = null;
            purchaseUpdateDate = null;
            nickname = null;
            expiryLabelText = null;
        }

        long hasPremiumFlags = dirtyFlags & 0x6L;
        boolean notHasPremium;
        int progressBarVisibility;
        int normalBadgeVisibility;
        // Progress bar and normal badge are opposites: hasPremium true shows the progress bar and
        // hides the badge, false does the reverse, and GONE releases their layout space.
        if (hasPremiumFlags != 0) {
            if (hasPremiumFlags != 0) {
                if (hasPremium) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            notHasPremium = !hasPremium;
            progressBarVisibility = hasPremium ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (!hasPremium) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            normalBadgeVisibility = !hasPremium ? View.VISIBLE : View.GONE;
        }
        else {
            notHasPremium = false;
            progressBarVisibility = 0;
            normalBadgeVisibility = 0;
        }
        // Bit 0x10 or 0x1000 is set whenever the profile block ran, so this recomputes
        // notHasPremium from the stored hasPremium on profile-only passes, where the block above
        // was skipped and left it false.
        if ((dirtyFlags & 0x1010L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasPremium) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            notHasPremium = !hasPremium;
            if ((dirtyFlags & 0x6L) != 0) {
                if (!hasPremium) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        long layoutFlags = dirtyFlags & 0x7L;
        int fanClubLayoutVisibility;
        int premiumLayoutVisibility;
        if (layoutFlags != 0) {
            boolean showFanClub;
            // The fan club layout shows only when the profile is premium and hasPremium is false;
            // the premium layout shows only when both are false. For example, isPremium true with
            // hasPremium false shows the fan club layout and hides the premium layout; with
            // hasPremium true both are hidden.
            if (isPremium) {
                showFanClub = notHasPremium;
            }
            else {
                showFanClub = false;
            }
            // Folding notPremium in here turns notHasPremium into "neither premium source is set".
            if (!notPremium) {
                notHasPremium = false;
            }
            if (layoutFlags != 0) {
                dirtyFlags |= showFanClub ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= notHasPremium ? 0x40L : 0x20L;
            }
            fanClubLayoutVisibility = showFanClub ? View.VISIBLE : View.GONE;
            premiumLayoutVisibility = notHasPremium ? View.VISIBLE : View.GONE;
        }
        else {
            premiumLayoutVisibility = 0;
            fanClubLayoutVisibility = 0;
        }

        // Fixed text sizes are applied only on a full invalidation, since no variable affects
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTextSizeDp(this.titleText, 15f);
            BindingAdapters.setTextSizeDp(this.statusText, 12f);
            BindingAdapters.setTextSizeDp(this.priceText, 12f);
            BindingAdapters.setTextSizeDp(this.subtitleText, 10f);
            BindingAdapters.setTextSizeDp(this.noteText, 10f);
            BindingAdapters.setTextSizeDp(this.expiryLabel, 10f);
            BindingAdapters.setTextSizeDp(this.descriptionText, 10f);
            BindingAdapters.setTextSizeDp(this.hintText, 10f);
            BindingAdapters.setTextSizeDp(this.footnoteText, 10f);
            BindingAdapters.setTextSizeDp(this.updateDateText, 12f);
            BindingAdapters.setTextSizeDp(this.nicknameText, 12f);
            BindingAdapters.setTextSizeDp(this.nicknameSubText, 12f);
            BindingAdapters.setTextSizeDp(this.normalBadge, 18f);
            BindingAdapters.setTextSizeDp(this.targetOsText, 12f);
            BindingAdapters.setTextSizeDp(this.premiumButtonText, 15f);
            BindingAdapters.setTextSizeDp(this.planChangeButtonText, 15f);
            BindingAdapters.setTextSizeDp(this.premiumIdText, 15f);
        }
        // Both nickname views receive the same text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.expiryLabel, expiryLabelText);
            TextViewBindingAdapter.setText(this.updateDateText, purchaseUpdateDate);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.nicknameSubText, nickname);
            TextViewBindingAdapter.setText(this.targetOsText, purchasedTargetOS);
            TextViewBindingAdapter.setText(this.premiumIdText, premiumMemberId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Skipped on profile-only passes, where these two visibility locals were never
            // computed.
            this.progressBar.setVisibility(progressBarVisibility);
            this.normalBadge.setVisibility(normalBadgeVisibility);
        }
        // Both layouts are written on any change because their visibility depends on the profile
        // and on hasPremium.
        if ((dirtyFlags & 0x7L) != 0) {
            this.premiumLayout.setVisibility(premiumLayoutVisibility);
            this.fanClubLayout.setVisibility(fanClubLayoutVisibility);
        }
    }
}
