/*
 * Binds a profile screen's views to a profile item, several boolean flags, a position, a timeline
 * view model and a fragment that reloads the timeline. The constructor maps the inflated tree into
 * typed views through the static include and id tables, then forces a full first pass. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and only updates views whose masks overlap them. View-model
 * observables report back through onFieldChange, and the swipe-to-refresh gesture calls into the
 * fragment.
 */
package app.databinding;

import app.callback.OnRefreshListener;
import app.binding.BindingAdapters;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.support.ProfileFragment;
import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Concrete binding for this screen. The view fields and m-prefixed variables it uses are
 * inherited. Implementing the listener interface lets one callback object send refresh gestures
 * back here.
 */
public final class OtherProfileBinding extends TimeLineBinding2 implements OnRefreshListener.Listener
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to fixed slots 21 to 33 of the mapped
     * array. The constructor's casts depend on these exact slot numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout contentFrame;
    /**
     * Pending-change bits. Bits 0x1 to 0x8 come from onFieldChange, bits 0x10 to 0x2000 come from
     * the setters, and 0x4000 is the full-rebind bit from invalidateAll. After construction every
     * read and write happens under synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * One listener instance per binding. It is attached to refreshLayout only during a full
     * rebind.
     */
    public final OnRefreshListener mboundView0androidRefreshListener;
    
    static {
        // 34 matches the view count passed to mapBindings, so every slot the constructor reads, 0
        // to 33, exists.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slots 19 and 20 receive child bindings for the two included layouts, which is why the
        // constructor casts them to binding types rather than views.
        OtherProfileBinding.sIncludes.setIncludes(1, new String[] { "include_member_card_layout" }, new int[] { 19 }, new int[] { com.zensavio.paradoxtribe.R.layout.include_member_card_layout });
        OtherProfileBinding.sIncludes.setIncludes(2, new String[] { "include_toolbar" }, new int[] { 20 }, new int[] { com.zensavio.paradoxtribe.R.layout.include_toolbar });
        (sViewsWithIds = new SparseIntArray()).put(com.zensavio.paradoxtribe.R.id.appbar, 21);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.other_profile_back_button, 22);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.scroll_view, 23);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.icon_layout, 24);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.profile_icon, 25);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.frame, 26);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.buttons_layout, 27);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.guideline_buttons, 28);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.fanclub_status_layout, 29);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.menu_icon, 30);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.divider, 31);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.loading, 32);
        OtherProfileBinding.sViewsWithIds.put(com.zensavio.paradoxtribe.R.id.fab, 33);
    }
    
    public OtherProfileBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // mapBindings walks the inflated tree and fills a 34-slot array. Tagged views go to their
        // bound slots, included layouts become child bindings, and ids from sViewsWithIds land in
        // their fixed slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 34, OtherProfileBinding.sIncludes, OtherProfileBinding.sViewsWithIds));
    }
    
    private OtherProfileBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes the mapped slots to the superclass in its parameter order. A slot number used
        // here must agree with sIncludes or sViewsWithIds, or the cast throws ClassCastException
        // or picks the wrong view. Slots 1 and 16 are kept locally instead.
        super(dataBindingComponent, view, (AppBarLayout)array[21], (FrameLayout)array[3], (FloatingActionButton)array[33], (TextView)array[5], (ImageView)array[26], (ProgressBar)array[32], (ProgressBar)array[18], (ProfileBinding2)array[19], (TextView)array[14], (TextView)array[10], (ImageView)array[6], (ImageView)array[8], (TextView)array[13], (ImageView)array[30], (FrameLayout)array[9], (ImageView)array[11], (ImageView)array[22], (TextView)array[7], (ImageView)array[25], (CoordinatorLayout)array[0], (NestedScrollView)array[23], (SwipeRefreshLayout)array[4], (RecyclerView)array[17], (TextView)array[15], (ConstraintLayout)array[2], (BlurOverlayBinding)array[20], (TextView)array[12]);
        // All bits are set until invalidateAll below replaces them with the single full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate views, so they do not remain on the live
        // views.
        this.container.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.bottomProgress.setTag((Object)null);
        ((CollapsingToolbarLayout)array[1]).setTag((Object)null);
        (this.contentFrame = (FrameLayout)array[16]).setTag((Object)null);
        // Registers the included layout as a child binding so rebinds and lifecycle changes reach
        // it. userCard gets the same treatment below.
        this.setContainedBinding((ViewDataBinding)this.loadingState);
        this.nameText.setTag((Object)null);
        this.handleText.setTag((Object)null);
        this.iconOne.setTag((Object)null);
        this.iconTwo.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.badgeContainer.setTag((Object)null);
        this.iconFour.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.coordinator.setTag((Object)null);
        this.refreshLayout.setTag((Object)null);
        this.timeLineList.setTag((Object)null);
        this.emptyText.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.setContainedBinding((ViewDataBinding)this.userCard);
        this.footerText.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(view);
        // Created before invalidateAll, so the first full pass has a listener to attach.
        this.mboundView0androidRefreshListener = new OnRefreshListener(this);
        // Sets the full-rebind bit and schedules the first pass that fills every view.
        this.invalidateAll();
    }
    
    @Override
    public void _internalCallbackOnRefresh() {
        // Reads the fragment at the moment of the gesture, so a fragment set after the first pass
        // still gets reloads. With none set, the gesture does nothing here.
        final ProfileFragment adapter = this.mAdapter;
        if (adapter != null) {
            adapter.reloadTimeline();
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step. A setter running during this pass
        // then marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copies the variables into locals. setEmpty writes mLoadingMore, setLoadingMore writes
        // mRefreshing and setRefreshing writes mEmpty, so each mask below is read through those
        // setter bits.
        final boolean loadingMore = this.mLoadingMore;
        final Boolean selected = this.mSelected;
        final boolean empty = this.mEmpty;
        final ProfileItem profileItem = this.mProfileItem;
        final Integer count = this.mPosition;
        final boolean following = this.mFollowing;
        final boolean refreshing = this.mRefreshing;
        final TimeLineViewModel viewModel = this.mViewModel;

        // 0x4010 is the full-rebind bit plus setEmpty's 0x10, so the user card visibility is
        // recomputed only after a full rebind or setEmpty.
        final long loadingMoreFlags = dirtyFlags & 0x4010L;
        int userCardVisibility;
        if (loadingMoreFlags != 0L) {
            if (loadingMoreFlags != 0L) {
                // Bits ORed into this local copy only record which branch was taken for later
                // steps. mDirtyFlags itself is not touched.
                dirtyFlags |= loadingMore ? 274877906944L : 137438953472L;
            }
            // loadingMore true hides the user card root (GONE, 8); false shows it (VISIBLE, 0).
            if (loadingMore) {
                userCardVisibility = 8;
            }
            else {
                userCardVisibility = 0;
            }
        }
        else {
            userCardVisibility = 0;
        }

        final long selectedFlags = dirtyFlags & 0x4020L;
        int bottomProgressVisibility;
        if (selectedFlags != 0L) {
            // A null Boolean unboxes to false, so bottomProgress stays GONE until setSelected
            // passes true.
            final boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0L) {
                dirtyFlags |= selectedValue ? 262144L : 131072L;
            }
            if (!selectedValue) {
                bottomProgressVisibility = 8;
            }
            else {
                bottomProgressVisibility = 0;
            }
        }
        else {
            bottomProgressVisibility = 0;
        }

        String twitterAccount;
        boolean twitterMissing;
        boolean artist;
        boolean nicknameTooLong;
        boolean notPremium;
        Drawable iconTwoBackground;
        Drawable iconOneBackground;
        String description;
        String nickname;
        // 0x5080 covers a full rebind, setLoadingMore (0x1000) and setProfileItem (0x80). The
        // profile's text fields are read only under 0x4080, while premium below is read on all
        // three.
        if ((dirtyFlags & 0x5080L) != 0L) {
            final long profileFlags = dirtyFlags & 0x4080L;
            if (profileFlags != 0L) {
                Boolean isArtist;
                // A null profile leaves every text null, and the later steps turn those into empty
                // or hidden views.
                if (profileItem != null) {
                    nickname = profileItem.getNickname();
                    twitterAccount = profileItem.getTwitterAccount();
                    isArtist = profileItem.isArtist();
                    description = profileItem.getDescription();
                }
                else {
                    nickname = null;
                    twitterAccount = null;
                    isArtist = null;
                    description = null;
                }
                // A null nickname counts as length 0, so it never takes the shortening branch.
                final int nicknameLength = nickname != null ? nickname.length() : 0;
                twitterMissing = twitterAccount == null;
                artist = ViewDataBinding.safeUnbox(isArtist);
                if (profileFlags != 0L) {
                    // Bit 0x800000000000 (account present) later selects the formatted account
                    // text. Bit 0x1000000000000 (absent) leads to an empty string.
                    if (twitterMissing) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x4080L) != 0L) {
                    // Bit 0x100000000 records an artist profile. The nickname step tests it to
                    // decide whether the artist icon may show.
                    if (artist) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // Example: a 25-character nickname gives true and bit 0x10000, which selects the
                // shortened text. A 20-character one gives false and bit 0x8000, which keeps the
                // full text.
                nicknameTooLong = nicknameLength > 20;
                if ((dirtyFlags & 0x4080L) != 0L) {
                    if (nicknameTooLong) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            else {
                nickname = null;
                twitterAccount = null;
                description = null;
                nicknameTooLong = false;
                artist = false;
                twitterMissing = false;
            }
            // Unboxes with null treated as false, so a null profile or a null flag counts as not
            // premium.
            final boolean premium = ViewDataBinding.safeUnbox(profileItem != null ? profileItem.isPremium() : null);
            if ((dirtyFlags & 0x4080L) != 0L) {
                dirtyFlags |= premium ? 4466765987840L : 2233382993920L;
            }
            notPremium = !premium;
            if ((dirtyFlags & 0x5080L) != 0L) {
                if (!premium) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x4080L) != 0L) {
                if (premium) {
                    // Premium profiles give both icons the same drawable resource. A null
                    // background removes the previous one once the profile is no longer premium.
                    iconOneBackground = AppCompatResources.getDrawable(this.iconOne.getContext(), 2131165559);
                }
                else {
                    iconOneBackground = null;
                }
                if (premium) {
                    iconTwoBackground = AppCompatResources.getDrawable(this.iconTwo.getContext(), 2131165559);
                }
                else {
                    iconTwoBackground = null;
                }
            }
            else {
                iconTwoBackground = null;
                iconOneBackground = null;
            }
        }
        else {
            // Placeholders only. Every view update that would use these values is guarded by a
            // mask that is not set on this path.
            iconTwoBackground = null;
            description = null;
            iconOneBackground = null;
            nickname = null;
            twitterAccount = null;
            nicknameTooLong = false;
            artist = false;
            twitterMissing = false;
            notPremium = false;
        }

        // 0x4800 means a full rebind or setFollowing. The container shows only while following is
        // true.
        final long followingFlags = dirtyFlags & 0x4800L;
        int containerVisibility;
        if (followingFlags != 0L) {
            if (followingFlags != 0L) {
                dirtyFlags |= following ? 1073741824L : 536870912L;
            }
            if (!following) {
                containerVisibility = 8;
            }
            else {
                containerVisibility = 0;
            }
        }
        else {
            containerVisibility = 0;
        }

        // 0x5040 means a full rebind, setLoadingMore (0x1000) or setRefreshing (0x40).
        final long refreshingFlags = dirtyFlags & 0x5040L;
        int iconOneVisibility;
        int iconTwoVisibility;
        if (refreshingFlags != 0L) {
            if (refreshingFlags != 0L) {
                if (refreshing) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                if (refreshing) {
                    dirtyFlags |= 0x100001000000L;
                }
                else {
                    dirtyFlags |= 0x80000800000L;
                }
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                // The two icons swap. refreshing true shows iconOne and hides iconTwo, and false
                // does the opposite.
                iconOneVisibility = refreshing ? 0 : 8;
                iconTwoVisibility = refreshing ? 8 : 0;
            }
            else {
                iconOneVisibility = 0;
                iconTwoVisibility = 0;
            }
        }
        else {
            iconOneVisibility = 0;
            iconTwoVisibility = 0;
        }

        int contentVisibility;
        int emptyTextVisibility;
        boolean isRefreshing;
        // 0x6006 covers a full rebind, setViewModel (0x2000) and the two observed view-model
        // fields (0x2 and 0x4).
        if ((dirtyFlags & 0x6006L) != 0L) {
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.refreshing;
                }
                else {
                    refreshingData = null;
                }
                // Observing this LiveData under local id 1 sends its later changes to
                // onFieldChange as bit 0x2. A LifecycleOwner must be set for LiveData to be
                // observed.
                this.updateLiveDataRegistration(1, refreshingData);
                // A null view model, LiveData or value each give false, which stops the refresh
                // spinner.
                isRefreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean)refreshingData.getValue() : null);
            }
            else {
                isRefreshing = false;
            }
            final long loadingFlags = dirtyFlags & 0x6004L;
            if (loadingFlags != 0L) {
                androidx.databinding.ObservableBoolean isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                else {
                    isLoading = null;
                }
                // Observed under local id 2, so changes to isLoading come back as bit 0x4.
                this.updateRegistration(2, isLoading);
                final boolean loading = isLoading != null && isLoading.get();
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 1125899973951488L : 562949986975744L;
                }
                // While loading, the content frame and the list are GONE and emptyText is VISIBLE;
                // otherwise the reverse. A null view model counts as not loading.
                if (loading) {
                    contentVisibility = 8;
                }
                else {
                    contentVisibility = 0;
                }
                emptyTextVisibility = loading ? 0 : 8;
            }
            else {
                emptyTextVisibility = 0;
                contentVisibility = 0;
            }
        }
        else {
            isRefreshing = false;
            emptyTextVisibility = 0;
            contentVisibility = 0;
        }

        String twitterText;
        // Formats the account into text_twitter_account only when the account is present, so the
        // template never receives null.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            twitterText = this.countText.getResources().getString(com.zensavio.paradoxtribe.R.string.text_twitter_account, twitterAccount);
        }
        else {
            twitterText = null;
        }

        boolean nicknameMissing;
        boolean showArtistIcon;
        int titleVisibility;
        String shortNickname;
        // Entered only when the profile step set one of its nickname or artist bits (0x100000000,
        // 0x10000 or 0x8000). The nickname is read again from the profile item.
        if ((dirtyFlags & 0x100018000L) != 0L) {
            nickname = profileItem != null ? profileItem.getNickname() : nickname;
            final long nicknameFlags = dirtyFlags & 0x8000L;
            if (nicknameFlags != 0L) {
                // A null nickname under the not-too-long bit is later replaced by an empty string.
                nicknameMissing = nickname == null;
                if (nicknameFlags != 0L) {
                    dirtyFlags |= nicknameMissing ? 70368744177664L : 35184372088832L;
                }
            }
            else {
                nicknameMissing = false;
            }
            // True only for an artist profile whose nickname is non-null.
            showArtistIcon = (dirtyFlags & 0x100000000L) != 0L && nickname != null;
            // Example: a 25-character nickname "abcdefghijklmnopqrstuvwxy" becomes
            // "abcdefghijklmnopqrst … ", with a space on each side of the ellipsis.
            if ((dirtyFlags & 0x10000L) != 0L) {
                titleVisibility = 0;
                // Nicknames longer than 20 characters are cut and followed by an ellipsis
                shortNickname = (nickname != null ? nickname.substring(0, 20) : null) + " \u2026 ";
            }
            else {
                titleVisibility = 0;
                shortNickname = null;
            }
        }
        else {
            titleVisibility = 0;
            showArtistIcon = false;
            shortNickname = null;
            nicknameMissing = false;
        }

        if ((dirtyFlags & 0x400000L) != 0L) {
            if ((dirtyFlags & 0x5040L) != 0L) {
                if (refreshing) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                if (refreshing) {
                    dirtyFlags |= 0x100001000000L;
                }
                else {
                    dirtyFlags |= 0x80000800000L;
                }
            }
        }

        final long premiumFlags = dirtyFlags & 0x5080L;
        boolean titleEnabled;
        if (premiumFlags != 0L) {
            // The title (the edit button) is enabled and visible on my own profile (refreshing
            // true), a member's too: it is the one way to the editor, whose icon, frame and member
            // card screens serve members. Otherwise it is GONE. This overrides the titleVisibility
            // set in the nickname step.
            titleEnabled = refreshing;
            if (premiumFlags != 0L) {
                dirtyFlags |= titleEnabled ? 17179869184L : 8589934592L;
            }
            titleVisibility = titleEnabled ? 0 : 8;
        }
        else {
            titleEnabled = false;
        }

        // Final profile texts. A non-artist never shows the artist icon, and a missing account
        // shows an empty string rather than null.
        final long profileTextFlags = dirtyFlags & 0x4080L;
        int iconFourVisibility;
        if (profileTextFlags != 0L) {
            if (!artist) {
                showArtistIcon = false;
            }
            if (twitterMissing) {
                twitterText = "";
            }
            if (profileTextFlags != 0L) {
                dirtyFlags |= showArtistIcon ? 268435456L : 134217728L;
            }
            // iconFour is VISIBLE (0) only for an artist with a nickname, and GONE (8) otherwise.
            iconFourVisibility = showArtistIcon ? 0 : 8;
        }
        else {
            twitterText = null;
            iconFourVisibility = 0;
        }

        // Bit 0x8000 means the full nickname is shown, with null becoming an empty string. Without
        // that bit the full nickname is cleared, since either the shortened text or nothing is
        // used.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (nicknameMissing) {
                nickname = "";
            }
        }
        else {
            nickname = null;
        }
        // Chooses the handleText value: the shortened text when over 20 characters, otherwise the
        // full nickname or "". Outside a profile change it stays null and is not applied.
        final String displayName = (dirtyFlags & 0x4080L) != 0L ? (nicknameTooLong ? shortNickname : nickname) : null;

        final long dateFlags = dirtyFlags & 0x5040L;
        int dateVisibility;
        if (dateFlags != 0L) {
            boolean showDate;
            // dateText shows only when setLoadingMore and setRefreshing both passed true. Either
            // one false hides it.
            if (refreshing) {
                showDate = empty;
            }
            else {
                showDate = false;
            }
            if (dateFlags != 0L) {
                dirtyFlags |= showDate ? 1099511627776L : 549755813888L;
            }
            dateVisibility = showDate ? 0 : 8;
        }
        else {
            dateVisibility = 0;
        }

        // Each view is written under the same mask its value was computed under, so a placeholder
        // value is never written.
        if ((dirtyFlags & 0x4800L) != 0L) {
            this.container.setVisibility(containerVisibility);
            // The following state goes into the included card, which renders it when its bindings
            // run at the end of this pass.
            this.userCard.setFollowing(following);
        }
        // Bit 0x4000 is set only by invalidateAll. So the touch targets, dp text sizes and refresh
        // listener are applied once per full rebind, not on every change.
        if ((0x4000L & dirtyFlags) != 0L) {
            BindingAdapters.setTouchTarget(this.container, com.zensavio.paradoxtribe.R.id.other_profile_back_button);
            BindingAdapters.setTextSizeDp(this.titleText, 14.0f);
            BindingAdapters.setTextSizeDp(this.nameText, 12.0f);
            BindingAdapters.setTextSizeDp(this.handleText, 14.0f);
            BindingAdapters.setTextSizeDp(this.countText, 12.0f);
            BindingAdapters.setTouchTarget(this.badgeContainer, com.zensavio.paradoxtribe.R.id.menu_icon);
            BindingAdapters.setTextSizeDp(this.dateText, 14.0f);
            this.refreshLayout.setOnRefreshListener(this.mboundView0androidRefreshListener);
            BindingAdapters.setTextSizeDp(this.footerText, 12.0f);
        }
        // The title's enabled state and visibility both come from mRefreshing and are reapplied on
        // profile or setLoadingMore changes.
        if ((dirtyFlags & 0x5080L) != 0x0L) {
            this.titleText.setEnabled(titleEnabled);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4020L) != 0x0L) {
            this.bottomProgress.setVisibility(bottomProgressVisibility);
        }
        // contentFrame and timeLineList share one visibility, and emptyText takes the opposite
        // one.
        if ((dirtyFlags & 0x6004L) != 0x0L) {
            this.contentFrame.setVisibility(contentVisibility);
            this.timeLineList.setVisibility(contentVisibility);
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        // loadingState receives mEmpty as its online value after setRefreshing or a full rebind.
        if ((dirtyFlags & 0x4040L) != 0x0L) {
            this.loadingState.setOnline(empty);
        }
        // The position Integer is passed through unchanged, null included.
        if ((dirtyFlags & 0x4400L) != 0x0L) {
            this.loadingState.setCount(count);
        }
        // All profile-derived texts, both backgrounds and the artist icon visibility are written
        // together.
        if ((dirtyFlags & 0x4080L) != 0x0L) {
            this.loadingState.setProfile(profileItem);
            TextViewBindingAdapter.setText(this.nameText, description);
            TextViewBindingAdapter.setText(this.handleText, displayName);
            ViewBindingAdapter.setBackground(this.iconOne, iconOneBackground);
            ViewBindingAdapter.setBackground(this.iconTwo, iconTwoBackground);
            TextViewBindingAdapter.setText(this.countText, twitterText);
            this.iconFour.setVisibility(iconFourVisibility);
        }
        // badgeContainer reuses iconTwo's visibility, so it hides and shows with that icon.
        if ((dirtyFlags & 0x5000L) != 0x0L) {
            this.iconOne.setVisibility(iconOneVisibility);
            this.iconTwo.setVisibility(iconTwoVisibility);
            this.badgeContainer.setVisibility(iconTwoVisibility);
        }
        if ((dirtyFlags & 0x5040L) != 0x0L) {
            this.dateText.setVisibility(dateVisibility);
        }
        // The swipe indicator follows the view model's LiveData, not the mRefreshing variable.
        if ((dirtyFlags & 0x6002L) != 0x0L) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }
        // mLoadingMore true hides the whole included user card root.
        if ((dirtyFlags & 0x4010L) != 0x0L) {
            this.userCard.getRoot().setVisibility(userCardVisibility);
        }
        // Child bindings run after the values above were set on them, so they render in this same
        // pass.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.loadingState);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.userCard);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has unprocessed bits or either child binding has its own. The
        // lock covers only this binding's bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.loadingState.hasPendingBindings() || this.userCard.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The full-rebind bit is part of every mask that guards a
            // view update, so other bits add nothing until the pass runs.
            this.mDirtyFlags = 16384L;
        }
        this.loadingState.invalidateAll();
        // Children are invalidated too, so their views refresh along with the parent.
        this.userCard.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        final long flag;
        // Local ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; any other id returns false. Ids 1
        // and 2 are the LiveData and ObservableBoolean registered in executeBindings.
        switch (n) {
            case 0: {
                flag = 1L;
                break;
            }
            case 1: {
                flag = 2L;
                break;
            }
            case 2: {
                flag = 4L;
                break;
            }
            case 3: {
                flag = 8L;
                break;
            }
            default: {
                return false;
            }
        }
        // Only a change of the whole observed object (field id 0) marks the binding dirty
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            // Only marks the bit. A true return is what lets the base class schedule the rebind.
            this.mDirtyFlags |= flag;
        }
        return true;
    }
    
    @Override
    public void setAdapter(final ProfileFragment adapter) {
        // Bit 0x100 belongs to no mask in executeBindings. The fragment is read only when a
        // refresh gesture fires.
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        super.notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public void setEmpty(final boolean loadingMore) {
        // Stores into mLoadingMore under bit 0x10, which drives the user card visibility. BR id 49
        // notifies property listeners.
        this.mLoadingMore = loadingMore;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(49);
        super.requestRebind();
    }
    
    @Override
    public void setFollowing(final boolean following) {
        // Bit 0x800 updates the container visibility and the card's following state.
        this.mFollowing = following;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        super.notifyPropertyChanged(40);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwarded to both child bindings so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
        this.userCard.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setLoadingMore(final boolean refreshing) {
        // Stores into mRefreshing under bit 0x1000. That value drives the title, the icon swap
        // and, together with mEmpty, the date text.
        this.mRefreshing = refreshing;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        super.notifyPropertyChanged(34);
        super.requestRebind();
    }
    
    @Override
    public void setPosition(final Integer position) {
        // Bit 0x400 is used only for loadingState's count.
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        super.notifyPropertyChanged(53);
        super.requestRebind();
    }
    
    @Override
    public void setProfileItem(final ProfileItem profileItem) {
        // Bit 0x80 recomputes every profile-derived text and background.
        this.mProfileItem = profileItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        super.notifyPropertyChanged(62);
        super.requestRebind();
    }
    
    @Override
    public void setRefreshing(final boolean empty) {
        // Stores into mEmpty under bit 0x40, which feeds loadingState's online value and the date
        // text.
        this.mEmpty = empty;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        super.notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Dispatches by BR id to the matching setter. A value of the wrong type throws
        // ClassCastException, and a null passed for a primitive setter throws NullPointerException
        // when unboxed.
        if (49 == n) {
            this.setEmpty((boolean)o);
        }
        else if (43 == n) {
            this.setSelected((Boolean)o);
        }
        else if (32 == n) {
            this.setRefreshing((boolean)o);
        }
        else if (62 == n) {
            this.setProfileItem((ProfileItem)o);
        }
        else if (9 == n) {
            this.setAdapter((ProfileFragment)o);
        }
        else if (50 == n) {
            ((Boolean)o).booleanValue();
        }
        else if (53 == n) {
            this.setPosition((Integer)o);
        }
        else if (40 == n) {
            this.setFollowing((boolean)o);
        }
        else if (34 == n) {
            this.setLoadingMore((boolean)o);
        }
        else {
            // Any id not matched returns false and changes nothing.
            if (79 != n) {
                return false;
            }
            this.setViewModel((TimeLineViewModel)o);
        }
        return true;
    }
    
    @Override
    public void setSelected(final Boolean selected) {
        // A null Boolean is stored as is; executeBindings unboxes it to false.
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        super.notifyPropertyChanged(43);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(final TimeLineViewModel viewModel) {
        // Bit 0x2000 makes the next pass re-read both observables and move the registrations to
        // the new instance.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        super.notifyPropertyChanged(79);
        super.requestRebind();
    }
}
