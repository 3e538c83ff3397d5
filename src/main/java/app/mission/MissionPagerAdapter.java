/*
 * Builds one mission list page per entry of types, in array order. Each page gets its type code in
 * the MISSION_TYPE argument and the parent mission fragment as its helper.
 */
package app.mission;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.dope_f.ui.fragments.mission.MissionFragment_;

public final class MissionPagerAdapter extends FragmentStateAdapter {
    public final MissionFragment_ fragment;
    public final Constants.MissionType[] types;

    public MissionPagerAdapter(MissionFragment_ fragment, Constants.MissionType[] types) {
        // The parent fragment serves both as the adapter's host, passed to super, and as the
        // helper given to each page.
        super(fragment);
        this.fragment = fragment;
        this.types = types;
    }

    @Override
    public final Fragment createFragment(int position) {
        MissionListScreen fragment = new MissionListScreen();
        Bundle args = new Bundle();
        // Position indexes types directly, so getItemCount must stay equal to types.length; a
        // larger count would throw ArrayIndexOutOfBoundsException.
        args.putInt("MISSION_TYPE", types[position].getType());
        fragment.setArguments(args);
        // helper (the parent mission screen) is set on the instance rather than through the
        // arguments bundle.
        fragment.setHelper(this.fragment);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return types.length;
    }
}
