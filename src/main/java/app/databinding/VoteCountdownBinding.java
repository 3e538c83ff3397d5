/*
 * Drives a vote card from five plain variables set through setters: a status held in iconRes, days
 * left held in titleColor, selected, title and loading. Each setter ORs its own dirty bit under
 * the lock and requests a rebind. executeBindings derives visibilities and colours for the
 * prepare, aggregating and result sections, the status mask, the card, the countdown text and the
 * day-count texts. Only views whose masks overlap the dirty bits are written. The constructor
 * fills the fields from a 22-slot mapBindings array and ends with invalidateAll, so the first pass
 * applies everything, fixed text sizes included.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.constant.Constants;
import com.zensavio.paradoxtribe.R;

public final class VoteCountdownBinding extends BlurCardBinding {

    /**
     * These extra views are assigned from binding slots in the private constructor; the remaining
     * ones live in BlurCardBinding.
     */
    public final TextView prepareTimeText;
    public final ConstraintLayout prepareLayout;
    public final TextView resultTimeText;
    public final ConstraintLayout aggregatingLayout;
    public final TextView aggregatingText;
    public final TextView countdownText;
    public final View statusMaskView;

    // Dirty bits: 0x1 status, 0x2 days, 0x4 selected, 0x8 title, 0x10 loading, 0x20 all.
    public long dirtyFlags = -1L;

    /**
     * Maps six view ids to slots 16 to 21 for mapBindings, which fills a 22-slot array, 0 to 21.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_image, 16);
        sViewsWithIds.put(R.id.event_image_view, 17);
        sViewsWithIds.put(R.id.period_layout, 18);
        sViewsWithIds.put(R.id.blur_view_result, 19);
        sViewsWithIds.put(R.id.blur_view_prepare, 20);
        sViewsWithIds.put(R.id.blur_view_aggregating, 21);
    }

    /**
     * Bit 0x10 is part of the 0x31 mask for the card and the 0x30 mask for the progress bar;
     * variable id 29 is the one setVariable routes here.
     */
    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000010L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is covered only by the countdown text's 0x24 mask.
     */
    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000004L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * The value stored here is read as the vote status in executeBindings (the card's adapter sets
     * it so), not as a resource id.
     */
    @Override
    public final void setIconRes(int iconRes) {
        // Bit 0x1 drives the section visibilities and the status mask, and, together with loading,
        // the card; 64 is its variable id.
        this.iconRes = iconRes;
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000001L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // iconRes holds the vote status and titleColor the days left, as the adapter and the
        // countdown set them. Both are compared against status codes and day counts below.
        int voteStatus = this.iconRes;
        int daysLeft = this.titleColor;
        boolean selectedValue = this.selected;
        String titleValue = this.title;
        boolean loadingValue = this.loading;
        // Masks in use: 0x21 status, 0x22 days, 0x24 selected, 0x31 status plus loading, 0x30
        // loading, 0x28 title. Each includes 0x20, so a full invalidation recomputes all of them.
        long statusDirty = dirty & 0x21L;
        boolean isResult;
        boolean isVote;
        int prepareVisibility;
        int aggregatingVisibility;
        int resultVisibility;
        if (statusDirty != 0L) {
            // Status codes are fetched from Constants on each pass; a status matching none of
            // these four leaves all three sections GONE.
            int preparationStatus = Constants.VoteStatusType.PREPARATION.getStatus();
            int aggregatingStatus = Constants.VoteStatusType.AGGREGATING.getStatus();
            int resultStatus = Constants.VoteStatusType.RESULT.getStatus();
            int votingStatus = Constants.VoteStatusType.VOTE.getStatus();
            boolean isPreparation = voteStatus == preparationStatus;
            boolean isAggregating = voteStatus == aggregatingStatus;
            isResult = voteStatus == resultStatus;
            isVote = voteStatus == votingStatus;
            if (statusDirty != 0L) {
                dirty |= isPreparation ? 2199023255552L : 1099511627776L;
            }
            if ((dirty & 0x21L) != 0L) {
                dirty |= isAggregating ? 140737488355328L : 70368744177664L;
            }
            if ((dirty & 0x21L) != 0L) {
                dirty |= isResult ? 35184372088832L : 17592186044416L;
            }
            if ((dirty & 0x21L) != 0L) {
                dirty |= isVote ? 128L : 64L;
            }
            // VISIBLE is 0 and GONE is 8. For example, an AGGREGATING status shows only
            // aggregatingLayout, with prepareLayout and the result layout GONE.
            prepareVisibility = isPreparation ? 0 : 8;
            aggregatingVisibility = isAggregating ? 0 : 8;
            resultVisibility = isResult ? 0 : 8;
        } else {
            isVote = false;
            prepareVisibility = 0;
            aggregatingVisibility = 0;
            resultVisibility = 0;
            isResult = false;
        }

        boolean isOneDay;
        boolean isZeroDay;
        int footerVisibility;
        if ((dirty & 0x22L) != 0L) {
            isOneDay = daysLeft == 1;
            // The footer shows only above two days: 3 gives VISIBLE, while 2, 1, 0 or a negative
            // count give GONE.
            boolean isOverTwoDays = daysLeft > 2;
            isZeroDay = daysLeft == 0;
            if ((dirty & 0x100L) != 0L) {
                dirty |= isOneDay ? 32768L : 16384L;
            }
            if ((dirty & 0x4000000000L) != 0L) {
                dirty |= isOneDay ? 131072L : 65536L;
            }
            if ((dirty & 0x100000L) != 0L) {
                dirty |= isOneDay ? 134217728L : 67108864L;
            }
            if ((dirty & 0x22L) != 0L) {
                dirty |= isOneDay ? 536870912L : 268435456L;
            }
            if ((dirty & 0x22L) != 0L) {
                dirty |= isOverTwoDays ? 524288L : 262144L;
            }
            if ((dirty & 0x22L) != 0L) {
                dirty |= isZeroDay ? 549757919744L : 274878959872L;
            }
            footerVisibility = isOverTwoDays ? 0 : 8;
        } else {
            footerVisibility = 0;
            isOneDay = false;
            isZeroDay = false;
        }

        long selectedDirty = dirty & 0x24L;
        int countdownVisibility;
        if (selectedDirty != 0L) {
            if (selectedDirty != 0L) {
                dirty |= selectedValue ? 8589934592L : 4294967296L;
            }
            // The countdown text is GONE while the card is selected and VISIBLE otherwise.
            countdownVisibility = selectedValue ? 8 : 0;
        } else {
            countdownVisibility = 0;
        }

        long loadingDirty = dirty & 0x31L;
        boolean notLoading;
        int progressVisibility;
        if (loadingDirty != 0L) {
            // notLoading is kept for the card visibility computed further down.
            notLoading = !loadingValue;
            if (loadingDirty != 0L) {
                dirty |= !loadingValue ? 2048L : 1024L;
            }
            if ((dirty & 0x30L) != 0L) {
                dirty |= !loadingValue ? 34359738368L : 17179869184L;
            }
            progressVisibility = (dirty & 0x30L) != 0L && loadingValue ? 8 : 0;
        } else {
            progressVisibility = 0;
            notLoading = false;
        }

        long maskDirty = dirty & 0x21L;
        int maskVisibility;
        if (maskDirty != 0L) {
            // The status mask is GONE for RESULT or VOTE and VISIBLE otherwise, so a PREPARATION
            // status keeps it shown.
            if (isVote) {
                isResult = true;
            }
            if (maskDirty != 0L) {
                dirty |= isResult ? 33554432L : 16777216L;
            }
            maskVisibility = isResult ? 8 : 0;
        } else {
            maskVisibility = 0;
        }

        // Marker 0x400 is set above only when loading is true, so isResultNot holds for a
        // RESULT_NOT status while loading.
        boolean isResultNot = (dirty & 0x400L) != 0L
                && voteStatus == Constants.VoteStatusType.RESULT_NOT.getStatus();

        long withinOneDayDirty = dirty & 0x22L;
        boolean isWithinOneDay;
        if (withinOneDayDirty != 0L) {
            // Within one day means 0 or 1 days left; its markers feed the content visibility
            // below.
            isWithinOneDay = isZeroDay || isOneDay;
            if (withinOneDayDirty != 0L) {
                dirty |= isWithinOneDay ? 8796093022208L : 4398046511104L;
            }
        } else {
            isWithinOneDay = false;
        }

        int twoDayColorRes = R.color.vote_count_down_last_2day;
        int subtitleColor;
        if ((dirty & 0x100L) != 0L) {
            subtitleColor = isOneDay
                    ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.vote_count_down_last_2day)
                    : ViewDataBinding.getColorFromResource(this.subtitleText, R.color.vote_count_down_last_3day);
        } else {
            subtitleColor = 0;
        }
        // Marker 0x4000000000 is set above when the count is not zero. One day then picks the
        // last-2-day colour, and any other non-zero count picks the last-3-day colour; zero days
        // is overridden below.
        int titleTextColor = (dirty & 0x4000000000L) != 0L
                ? ViewDataBinding.getColorFromResource(this.titleText,
                        !isOneDay ? R.color.vote_count_down_last_3day : twoDayColorRes)
                : 0;
        int bodyColor;
        if ((dirty & 0x100000L) != 0L) {
            bodyColor = isOneDay
                    ? ViewDataBinding.getColorFromResource(this.bodyText, R.color.vote_count_down_last_2day)
                    : ViewDataBinding.getColorFromResource(this.bodyText, R.color.vote_count_down_last_3day);
        } else {
            bodyColor = 0;
        }

        // Marker 0x10000000 is set above when the count is not one, so this is true exactly for 2
        // days left.
        boolean isTwoDays = (dirty & 0x10000000L) != 0L && daysLeft == 2;

        long colorDirty = dirty & 0x22L;
        int bodyVisibility;
        if (colorDirty != 0L) {
            // A zero-day count replaces the subtitle, body and title colours with the last-1-day
            // colour.
            if (isZeroDay) {
                subtitleColor = ViewDataBinding.getColorFromResource(this.subtitleText, R.color.vote_count_down_last_1day);
            }
            if (isZeroDay) {
                bodyColor = ViewDataBinding.getColorFromResource(this.bodyText, R.color.vote_count_down_last_1day);
            }
            // The body text shows for 1 or 2 days left; for 0 or 3 it is GONE.
            boolean showBody = isOneDay || isTwoDays;
            if (isZeroDay) {
                titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.vote_count_down_last_1day);
            }
            if (colorDirty != 0L) {
                dirty |= showBody ? 8388608L : 4194304L;
            }
            bodyVisibility = showBody ? 0 : 8;
        } else {
            bodyVisibility = 0;
            bodyColor = 0;
            subtitleColor = 0;
            titleTextColor = 0;
        }

        long cardDirty = dirty & 0x31L;
        int cardVisibility;
        if (cardDirty != 0L) {
            // The card is GONE when not loading, or when loading with a RESULT_NOT status; it is
            // VISIBLE only while loading with any other status. The 0x31 mask includes status
            // because of this.
            if (notLoading) {
                isResultNot = true;
            }
            if (cardDirty != 0L) {
                dirty |= isResultNot ? 137438953472L : 68719476736L;
            }
            cardVisibility = isResultNot ? 8 : 0;
        } else {
            cardVisibility = 0;
        }

        // Marker 0x40000000000 is set above when the count is not within one day, so 2 days is
        // rechecked here.
        if ((dirty & 0x40000000000L) != 0L) {
            isTwoDays = daysLeft == 2;
        }
        long contentDirty = dirty & 0x22L;
        int contentVisibility;
        if (contentDirty != 0L) {
            // The content layout shows for 0, 1 or 2 days and is GONE for 3 or more, where the
            // footer shows instead.
            if (isWithinOneDay) {
                isTwoDays = true;
            }
            if (contentDirty != 0L) {
                dirty |= isTwoDays ? 2147483648L : 1073741824L;
            }
            contentVisibility = isTwoDays ? 0 : 8;
        } else {
            contentVisibility = 0;
        }

        // Each write uses the same mask as the branch that computed its value, so the else-branch
        // defaults never reach a view.
        if ((dirty & 0x21L) != 0L) {
            this.rootLayout.setVisibility(resultVisibility);
            this.prepareLayout.setVisibility(prepareVisibility);
            this.aggregatingLayout.setVisibility(aggregatingVisibility);
            this.statusMaskView.setVisibility(maskVisibility);
        }
        if ((dirty & 0x31L) != 0L) {
            this.cardView.setVisibility(cardVisibility);
        }
        if ((dirty & 0x22L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            this.titleText.setTextColor(titleTextColor);
            this.subtitleText.setTextColor(subtitleColor);
            this.bodyText.setTextColor(bodyColor);
            this.bodyText.setVisibility(bodyVisibility);
            this.footerText.setVisibility(footerVisibility);
        }
        if ((dirty & 0x30L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Fixed text sizes are applied only on full invalidation (0x20), never by the individual
        // setters.
        if ((dirty & 0x20L) != 0L) {
            BindingAdapters.setTextSizeDp(this.prepareTimeText, 14.0f);
            BindingAdapters.setTextSizeDp(this.resultTimeText, 14.0f);
            BindingAdapters.setTextSizeDp(this.aggregatingText, 14.0f);
            BindingAdapters.setTextSizeDp(this.countdownText, 11.0f);
            BindingAdapters.setTextSizeDp(this.titleText, 12.0f);
            BindingAdapters.setTextSizeDp(this.subtitleText, 20.0f);
            BindingAdapters.setTextSizeDp(this.bodyText, 12.0f);
            BindingAdapters.setTextSizeDp(this.footerText, 12.0f);
        }
        if ((dirty & 0x24L) != 0L) {
            this.countdownText.setVisibility(countdownVisibility);
        }
        // subtitleText shows the title string whenever the title (0x8) or everything (0x20) is
        // dirty.
        if ((dirty & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, titleValue);
        }
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000008L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        synchronized (this) {
            this.dirtyFlags |= 0x0000000000000002L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x0000000000000020L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (72 == variableId) {
            setTitleColor((Integer) value);
            return true;
        } else if (64 == variableId) {
            setIconRes((Integer) value);
            return true;
        } else if (31 == variableId) {
            setSelected((Boolean) value);
            return true;
        } else if (65 == variableId) {
            setTitle((String) value);
            return true;
        } else if (29 != variableId) {
            return false;
        } else {
            setLoading((Boolean) value);
            return true;
        }
    }

    /**
     * mapBindings gathers the root's views into a 22-slot array, placing the ids from
     * sViewsWithIds at slots 16 to 21.
     */
    public VoteCountdownBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 22, null, sViewsWithIds));
    }

    // Slots 21, 20 and 19 are the aggregating, prepare and result blur views, 9 the result layout,
    // 17 the event image and 15 the progress bar.
    private VoteCountdownBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (BlurView) bindings[21], (BlurView) bindings[20], (BlurView) bindings[19], (ConstraintLayout) bindings[9], (CardView) bindings[1], (LinearLayout) bindings[5], (ImageView) bindings[17], (ProgressBar) bindings[15], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4]);
        // Each view taken from a slot has its layout tag cleared once bound.
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.prepareTimeText = (TextView) bindings[10];
        this.prepareTimeText.setTag(null);
        this.prepareLayout = (ConstraintLayout) bindings[11];
        this.prepareLayout.setTag(null);
        this.resultTimeText = (TextView) bindings[12];
        this.resultTimeText.setTag(null);
        this.aggregatingLayout = (ConstraintLayout) bindings[13];
        this.aggregatingLayout.setTag(null);
        this.aggregatingText = (TextView) bindings[14];
        this.aggregatingText.setTag(null);
        this.countdownText = (TextView) bindings[2];
        this.countdownText.setTag(null);
        this.statusMaskView = (View) bindings[3];
        this.statusMaskView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets only 0x20, so
        // the first executeBindings applies every branch, including the text sizes.
        setRootTag(view);
        invalidateAll();
    }
}
