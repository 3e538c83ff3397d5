/*
 * ViewPager2 adapter for the icon-and-frame edit screen: the page count comes from the tabTypes
 * array, and each page is an icon or frame selection fragment handed the parent's profile item.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.dope_f.ui.fragments.FrameSelectionFragment_;
import com.zensavio.dope_f.ui.fragments.IconAndFrameEditFragment_;
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_;

public final class IconFrameTabAdapter extends FragmentStateAdapter {
    public final IconAndFrameEditFragment_ fragment;
    public final Constants.IconFrameTabType[] tabTypes;

    public IconFrameTabAdapter(IconAndFrameEditFragment_ iconAndFrameEditFragment_, Constants.IconFrameTabType[] iconFrameTabTypeArr) {
        super(iconAndFrameEditFragment_);
        this.fragment = iconAndFrameEditFragment_;
        this.tabTypes = iconFrameTabTypeArr;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        Fragment fragment;
        // Positions are matched against the enum's indexes, not the array; a position equal to
        // neither index falls back to the icon page.
        if (position == Constants.IconFrameTabType.ICON.getIndex()) {
            fragment = new IconSelectionFragment_();
        } else if (position == Constants.IconFrameTabType.FRAME.getIndex()) {
            fragment = new FrameSelectionFragment_();
        } else {
            fragment = new IconSelectionFragment_();
        }
        Bundle bundle = new Bundle();
        // Read from the parent's args on each call, so every page, icon or frame, gets the same
        // profile item under ARGS_PROFILE_ITEM.
        bundle.putSerializable("ARGS_PROFILE_ITEM", this.fragment.getArgs().profileItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.tabTypes.length;
    }
}
