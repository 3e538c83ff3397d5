/*
 * ViewPager2 adapter with two modes picked by its constructor. In mode 0 the pages are fixed
 * timeline fragments, one per home tab label, with item ids equal to positions. In mode 1 each
 * page is a NewsListFragment_ built from a news tag. The count is read from the source on every
 * call, so it follows the current label array or list.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zensavio.dope_f.model.entity.MasterData;
import com.zensavio.dope_f.ui.fragments.HomeFragment_;
import com.zensavio.dope_f.ui.fragments.news.NewsFragment_;
import com.zensavio.dope_f.ui.fragments.news.NewsListFragment_;

import java.util.List;

import app.model.TimeLineTab;

/**
 * Two layouts chosen by type: 0 pages the home fragment's tabLabels, 1 pages a list of MasterData
 * news tags. source holds the fragment or the list to match.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * Holds the HomeFragment_ for type 0 or the List for type 1; each method casts it according to
     * type.
     */
    public final Object source;
    public final int type;

    public TabPagerAdapter(NewsFragment_ newsFragment_, List list) {
        super(newsFragment_);
        this.type = 1;
        this.source = list;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public boolean containsItem(long itemId) {
        switch (this.type) {
            case 0:
                // Matches getItemId below, which returns positions as ids, so an id is kept only
                // while it lies between 0 and the label count minus 1; with 4 labels, ids 0 to 3.
                return 0L <= itemId && itemId < ((HomeFragment_) this.source).getTabLabels().length;
            default:
                return super.containsItem(itemId);
        }
    }

    public TabPagerAdapter(HomeFragment_ homeFragment_) {
        super(homeFragment_);
        this.type = 0;
        this.source = homeFragment_;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public long getItemId(int position) {
        switch (this.type) {
            case 0:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        switch (this.type) {
            case 0:
                TimeLineTab tab = TimeLineTab.ARTIST;
                // Defaults used by position 0 and by any position past 3.
                int argsType = 6;
                Fragment result;

                // Positions map to a fragment and an ARGS_TYPE: 0 to MainObservingFragment with 6,
                // 1 to TimelineFragment with 7, 2 to ProfileMainFragment with 2, 3 to MainFragment
                // with 5.
                switch (position) {
                    case 0:
                        result = new MainObservingFragment();
                        break;
                    case 1:
                        tab = TimeLineTab.ARTIST;
                        result = new TimelineFragment();
                        argsType = 7;
                        break;
                    case 2:
                        tab = TimeLineTab.ARTIST;
                        result = new ProfileMainFragment();
                        argsType = 2;
                        break;
                    case 3:
                        tab = TimeLineTab.ARTIST;
                        result = new MainFragment();
                        argsType = 5;
                        break;
                    default:
                        result = new MainObservingFragment();
                        break;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("ARGS_TYPE", argsType);
                result.setArguments(bundle);

                return result;

            default:
                Fragment newsListFragment = new NewsListFragment_();
                Bundle bundle2 = new Bundle();
                List<MasterData> origin = (List<MasterData>) source;
                // The tag id at the same position is parsed as an int, so "3" gives NEWS_TYPE 3; a
                // non-numeric id throws NumberFormatException.
                bundle2.putInt("NEWS_TYPE", Integer.parseInt(origin.get(position).getTagId()));
                newsListFragment.setArguments(bundle2);
                return newsListFragment;
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return ((HomeFragment_) source).getTabLabels().length;
            default:
                return ((List) source).size();
        }
    }
}
