/*
 * Dialog click handler for a post in search results, both branches running in the timeline view
 * model's viewModelScope. Type 0 launches loadSearchResultTimeline with the post. Any other type
 * copies the post's user id into the fragment's userId, then launches SearchResultLoader.load for
 * the fragment.
 */
package app.ui.support;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchResultClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SearchResultFragment_ fragment;
    public final SnsItem item;

    public SearchResultClickListener(SearchResultFragment_ searchResultFragment_, SnsItem snsItem, int i) {
        this.type = i;
        this.fragment = searchResultFragment_;
        this.item = snsItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                SearchResultFragment_ searchResultFragment_ = this.fragment;
                SnsItem snsItem = this.item;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(searchResultFragment_.getTimeLineViewModel());
                BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SearchResultTimelineLoaderKt.loadSearchResultTimeline(searchResultFragment_, snsItem, cont));
                return;
            default:
                SearchResultFragment_ searchResultFragment_2 = this.fragment;
                String userId = this.item.getUserId();
                // A missing id is stored as an empty string, so userId is never set to null here.
                if (userId == null) {
                    userId = "";
                }
                // Assigned synchronously before the launch, so the coroutine, whenever it starts,
                // sees this id.
                searchResultFragment_2.userId = userId;
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(searchResultFragment_2.getTimeLineViewModel());
                // The launch returns at once; with CoroutineStart.DEFAULT the loader is scheduled
                // and may run after onClick has returned.
                BuildersKt.launch(viewModelScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SearchResultLoader.INSTANCE.load(searchResultFragment_2, cont));
                return;
        }
    }
}
