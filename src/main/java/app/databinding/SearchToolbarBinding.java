/*
 * Drives a blurred search toolbar from three variables: an enabled flag, an active flag and a
 * label. Each setter stores its value, sets its own dirty bit under the lock (0x1 enabled, 0x2
 * label, 0x4 active), notifies the property id and requests a rebind. invalidateAll sets 0x8,
 * which every mask in executeBindings includes, so a full pass rewrites all views. executeBindings
 * takes and clears the flags and derives visibilities, the shown text and the close icon
 * background. It then applies only the groups whose bits are set.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zensavio.blurview.BlurView;
import com.zensavio.paradoxtribe.R;

public final class SearchToolbarBinding extends BlurOverlayBinding {

    /**
     * Maps static view ids to their slots in the binding array built by mapBindings; slots 11 and
     * 12 are handed to the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.left_icon_area, 10);
        sViewsWithIds.put(R.id.menu_indicator, 11);
        sViewsWithIds.put(R.id.back_button, 12);
    }

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public long dirtyFlags;

    public SearchToolbarBinding(@NonNull View root,
                                @Nullable DataBindingComponent bindingComponent) {
        // Collects 13 view slots from the layout, placing views with ids by sViewsWithIds, before
        // the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                null, sViewsWithIds));
    }

    private SearchToolbarBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[3],
                (ImageView) bindings[12], (FrameLayout) bindings[2],
                (BlurView) bindings[0], (FrameLayout) bindings[1],
                (ImageView) bindings[11],
                (ImageView) bindings[7], (ImageView) bindings[6],
                (ImageView) bindings[8]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the 0x8
        // full-pass bit.
        this.dirtyFlags = -1L;
        this.frameView.setTag(null);
        this.contentFrame.setTag(null);
        this.blurView.setTag(null);
        this.overlayFrame.setTag(null);
        this.primaryText = (TextView) bindings[4];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[5];
        this.secondaryText.setTag(null);
        this.centerIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.closeIcon.setTag(null);
        // Tags are cleared on the bound views and the root is tagged so the binding can be found
        // from its root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 16, 76 and 41 route to the enabled flag, label and active flag setters; any
        // other id returns false and changes nothing.
        if (16 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (76 == variableId) {
            setLabel((String) variable);
        } else if (41 == variableId) {
            setActiveFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.mEnabledFlag = enabledFlag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setActiveFlag(@Nullable Boolean activeFlag) {
        this.mActiveFlag = activeFlag;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during the pass marks
        // a fresh change for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabledFlag = this.mEnabledFlag;
        java.lang.String label = this.mLabel;
        java.lang.Boolean activeFlag = this.mActiveFlag;

        int contentFrameVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxEnabledFlagContentFrameGONE = 0;
        boolean safeUnboxEnabledFlag = false;
        int overlayFrameVISIBLEOverlayFrameGONE = 0;
        boolean labelNull = false;
        int labelNullFrameViewVISIBLEFrameViewGONE = 0;
        android.graphics.drawable.Drawable activeFlag1FrameViewCloseIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableFrameViewCloseIconGetContextIcSearchIcon = null;
        int activeFlagPrimaryTextVISIBLEPrimaryTextGONE = 0;
        boolean labelLength20 = false;
        java.lang.String stringSecondaryTextLabel = null;
        boolean safeUnboxActiveFlag = false;
        int safeUnboxActiveFlagCenterIconActiveFlagLabelRightIconGONEActiveFlagVISIBLE = 0;
        java.lang.String labelSubstring020 = null;
        java.lang.String stringLabelSubstring020 = null;

        // 0x9 means the enabled flag changed or a full pass is due. safeUnbox turns a null flag
        // into false, so a null enabled flag shows the overlay frame and hides the content frame.
        if ((dirtyFlags & 0x9L) != 0) {
            safeUnboxEnabledFlag = androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag);
            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxEnabledFlag) {
                    dirtyFlags |= 0x8200L;
                } else {
                    dirtyFlags |= 0x4100L;
                }
            }
            contentFrameVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxEnabledFlagContentFrameGONE = safeUnboxEnabledFlag ? View.VISIBLE : View.GONE;
            overlayFrameVISIBLEOverlayFrameGONE = safeUnboxEnabledFlag ? View.GONE : View.VISIBLE;
        }

        // For label changes, a null label makes frameView VISIBLE and counts as length 0, so it is
        // never truncated.
        if ((dirtyFlags & 0xaL) != 0) {
            labelNull = label == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (labelNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            labelNullFrameViewVISIBLEFrameViewGONE = labelNull ? View.VISIBLE : View.GONE;
            int labelLength = label != null ? label.length() : 0;
            labelLength20 = labelLength > 20;
            if ((dirtyFlags & 0xaL) != 0) {
                // Sets 0x20000 only for labels over 20 characters, and this bit gates the
                // truncation step below; a label of exactly 20 characters is shown whole.
                if (labelLength20) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            safeUnboxActiveFlag = androidx.databinding.ViewDataBinding.safeUnbox(activeFlag);
            if ((dirtyFlags & 0xcL) != 0) {
                if (safeUnboxActiveFlag) {
                    dirtyFlags |= 0x20a0L;
                } else {
                    dirtyFlags |= 0x1050L;
                }
            }
            activeFlagPrimaryTextVISIBLEPrimaryTextGONE = safeUnboxActiveFlag ? View.VISIBLE : View.GONE;
            safeUnboxActiveFlagCenterIconActiveFlagLabelRightIconGONEActiveFlagVISIBLE = safeUnboxActiveFlag ? View.GONE : View.VISIBLE;
            // A null active flag unboxes to false, giving closeIcon the ic_search drawable; when
            // active, the drawable stays null and the background is cleared.
            if (!safeUnboxActiveFlag) {
                activeFlag1FrameViewCloseIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableFrameViewCloseIconGetContextIcSearchIcon = AppCompatResources.getDrawable(this.closeIcon.getContext(), R.drawable.ic_search);
            }
        }

        // labels longer than 20 characters are truncated with an ellipsis
        if ((dirtyFlags & 0x20000L) != 0) {
            // Example: a 25-character label keeps its first 20 characters followed by a space, an
            // ellipsis and a space; substring is reached only when the length exceeds 20.
            labelSubstring020 = label != null ? label.substring(0, 20) : null;
            stringLabelSubstring020 = (labelSubstring020) + " \u2026 ";
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // primaryText gets the possibly shortened label, while secondaryText gets the label
            // unchanged.
            stringSecondaryTextLabel = labelLength20 ? stringLabelSubstring020 : label;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.frameView.setVisibility(labelNullFrameViewVISIBLEFrameViewGONE);
            TextViewBindingAdapter.setText(this.primaryText, stringSecondaryTextLabel);
            TextViewBindingAdapter.setText(this.secondaryText, label);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentFrame.setVisibility(contentFrameVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxEnabledFlagContentFrameGONE);
            this.overlayFrame.setVisibility(overlayFrameVISIBLEOverlayFrameGONE);
        }
        // Touch targets and the 20 dp text sizes are applied only on a full pass, since no setter
        // sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setTouchTarget(this.contentFrame, R.id.back_button);
            BindingAdapters.setTouchTarget(this.overlayFrame, R.id.menu_indicator);
            BindingAdapters.setTextSizeDp(this.primaryText, 20.0f);
            BindingAdapters.setTextSizeDp(this.secondaryText, 20.0f);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // primaryText, centerIcon, rightIcon and closeIcon are shown when not active and
            // hidden when active; secondaryText does the reverse.
            this.primaryText.setVisibility(safeUnboxActiveFlagCenterIconActiveFlagLabelRightIconGONEActiveFlagVISIBLE);
            this.secondaryText.setVisibility(activeFlagPrimaryTextVISIBLEPrimaryTextGONE);
            this.centerIcon.setVisibility(safeUnboxActiveFlagCenterIconActiveFlagLabelRightIconGONEActiveFlagVISIBLE);
            this.rightIcon.setVisibility(safeUnboxActiveFlagCenterIconActiveFlagLabelRightIconGONEActiveFlagVISIBLE);
            ViewBindingAdapter.setBackground(this.closeIcon, activeFlag1FrameViewCloseIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableFrameViewCloseIconGetContextIcSearchIcon);
            this.closeIcon.setVisibility(safeUnboxActiveFlagCenterIconActiveFlagLabelRightIconGONEActiveFlagVISIBLE);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
