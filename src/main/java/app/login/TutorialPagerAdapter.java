/*
 * Supplies a fixed four pages to a ViewPager2. Each page is a new TutorialFragment told its page
 * index through the TUTORIAL_KEY argument; for example, the third page gets 2.
 */
package app.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TutorialPagerAdapter extends FragmentStateAdapter {
    public TutorialPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putInt("TUTORIAL_KEY", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return 4;
    }
}
