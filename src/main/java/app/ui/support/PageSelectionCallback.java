/*
 * On each ViewPager2 page selection, saves the selected position with saveTimelineTypeTask on a
 * background thread.
 */
package app.ui.support;

import androidx.viewpager2.widget.ViewPager2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PageSelectionCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * One static thread shared by all instances runs the saves one at a time in selection order,
     * so the last page picked is saved last.
     */
    private static final ExecutorService SAVE_EXECUTOR = Executors.newSingleThreadExecutor();
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        SAVE_EXECUTOR.execute(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SaveTimelineTypeTaskKt.saveTimelineTypeTask(position, cont));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
