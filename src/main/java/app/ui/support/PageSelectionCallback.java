package app.ui.support;

import androidx.viewpager2.widget.ViewPager2;

/**
 * On every page selection, hands the new position to SaveTimelineTypeTask.
 */
public final class PageSelectionCallback extends ViewPager2.OnPageChangeCallback {
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        N3.F.z(new SaveTimelineTypeTask(position, null));
    }
}
