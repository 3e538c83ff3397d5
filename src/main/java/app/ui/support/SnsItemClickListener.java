/*
 * Dialog click handler for a timeline post whose type picks one of two coroutines, both launched
 * in the viewModelScope of the fragment's getViewModel6(). Type 0 passes the post to
 * refreshAdapter. Any other type first records the post's user id in targetUserId, then launches
 * loadTimeline for the fragment.
 */
package app.ui.support;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.zensavio.dope_f.model.entity.SnsItem;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Dialog button handler for a timeline post. Type 0 deletes the item; other
 * types record the item's user as the target, then start TimelineLoadCoroutine.
 */
public final class SnsItemClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SnsItem item;
    public final TimeLineFragment viewModel;

    public SnsItemClickListener(TimeLineFragment timeLineFragment, SnsItem snsItem, int i) {
        this.type = i;
        this.viewModel = timeLineFragment;
        this.item = snsItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                TimeLineFragment timeLineFragment = this.viewModel;
                SnsItem snsItem = this.item;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(timeLineFragment.getViewModel6());
                BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> timeLineFragment.refreshAdapter(snsItem, cont));
                return;
            default:
                TimeLineFragment timeLineFragment2 = this.viewModel;
                String userId = this.item.getUserId();
                // Null ids become an empty string, so targetUserId is never set to null here.
                if (userId == null) {
                    userId = "";
                }
                // Set before the launch, so loadTimeline starts with this id already in place.
                timeLineFragment2.targetUserId = userId;
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(timeLineFragment2.getViewModel6());
                // launch returns at once; the load runs later and is cancelled if the view model
                // is cleared.
                BuildersKt.launch(viewModelScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> TimelineLoadCoroutineKt.loadTimeline(timeLineFragment2, cont));
                return;
        }
    }
}
