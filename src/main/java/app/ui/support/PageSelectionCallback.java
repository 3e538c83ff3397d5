package app.ui.support;

import androidx.viewpager2.widget.ViewPager2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * On every page selection, hands the new position to SaveTimelineTypeTask.
 */
public final class PageSelectionCallback extends ViewPager2.OnPageChangeCallback {
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SaveTimelineTypeTaskKt.saveTimelineTypeTask(position, cont));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
