/*
 * Abstract data binding for the icon and frame edit screen. It stores the screen's views as final
 * fields and exposes one bindable variable, the fragment. It also adds getters that give several
 * views role-based names for callers. setViewModel and setFeed lead to the same abstract setter,
 * so the subclass receives the fragment the same way whichever a caller uses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.support.IconAndFrameEditFragment;
import com.google.android.material.tabs.TabLayout;
import com.zensavio.blurview.BlurView;
import com.zensavio.paradoxtribe.R;

/**
 * Views of the icon and frame edit layout (fragment_icon_and_frame_edit), in the order
 * ProfileEditBinding3 passes them. The fragment is bound as the feed variable.
 */
public abstract class ProfileEditBindingBase extends ViewDataBinding {
    /**
     * Field order mirrors the constructor's parameters. Two BlurViews and several TextViews share
     * a type, so a reorder in either place compiles but links the wrong views.
     */
    public final BlurView blurMediaBootSelectLayout;
    public final TextView labelOne;
    public final BlurView bottomSheetFavoriteArtistSelectionLayout;
    public final ConstraintLayout cameraPreviewLayout;
    public final ImageButton captureButton;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final TextView titleText;
    public final TextView dateText;
    public final RecyclerView rvFilterList;
    public final TabLayout tabs;
    public final TextView labelTwo;
    public final TextView subtitleText;
    public final TextView labelThree;
    public final ViewPager2 viewPager;
    /**
     * Public and nullable, it stays null until something assigns it; because setFeed is abstract,
     * storing the fragment here is left to the subclass.
     */
    @Nullable
    public IconAndFrameEditFragment feed;

    public ProfileEditBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            BlurView blurMediaBootSelectLayout, TextView labelOne, BlurView bottomSheetFavoriteArtistSelectionLayout,
            ConstraintLayout cameraPreviewLayout, ImageButton captureButton, ImageView avatarView, ImageView badgeView,
            TextView titleText, TextView dateText, RecyclerView rvFilterList, TabLayout tabs, TextView labelTwo,
            TextView subtitleText, TextView labelThree, ViewPager2 viewPager) {
        // Zero observed fields, so the binding registers no change listeners.
        super(bindingComponent, root, 0);
        this.blurMediaBootSelectLayout = blurMediaBootSelectLayout;
        this.labelOne = labelOne;
        this.bottomSheetFavoriteArtistSelectionLayout = bottomSheetFavoriteArtistSelectionLayout;
        this.cameraPreviewLayout = cameraPreviewLayout;
        this.captureButton = captureButton;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.rvFilterList = rvFilterList;
        this.tabs = tabs;
        this.labelTwo = labelTwo;
        this.subtitleText = subtitleText;
        this.labelThree = labelThree;
        this.viewPager = viewPager;
    }

    /**
     * Nullable argument, so passing null clears the fragment.
     */
    public abstract void setFeed(@Nullable IconAndFrameEditFragment feed);

    /** The fragment binds itself as the layout's feed variable. */
    public void setViewModel(@Nullable IconAndFrameEditFragment fragment) { setFeed(fragment); }

    /**
     * Returns the same view as getFooterBlur, so both names refer to one sheet.
     */
    public BlurView getBottomSheet() { return bottomSheetFavoriteArtistSelectionLayout; }
    /** The camera/library sheet, offered only on the icon tab. */
    public BlurView getHeaderBlur() { return blurMediaBootSelectLayout; }
    /** The favourite-artist sheet at the foot of the screen. */
    public BlurView getFooterBlur() { return bottomSheetFavoriteArtistSelectionLayout; }
    /**
     * These three getters only return labelOne, labelTwo and labelThree under role names; they add
     * no logic.
     */
    public TextView getBootCamera() { return labelOne; }
    public TextView getLibrarySelection() { return labelTwo; }
    public TextView getCompleteFilter() { return labelThree; }

    @NonNull
    public static ProfileEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates fragment_icon_and_frame_edit through DataBindingUtil's default component and
        // returns it as this base type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_icon_and_frame_edit, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
