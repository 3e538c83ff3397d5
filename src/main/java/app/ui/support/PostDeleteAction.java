/*
 * Dialog click handler for a post shown on a profile. Type 0 sets the fragment's user id from the
 * post's author and launches ProfileLoadCoroutine2; any other type launches loadSnsTimeline with
 * the post. Both run in the view model's viewModelScope, so they are cancelled when that view
 * model is cleared, and the dialog and button index are not used.
 */
package app.ui.support;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.fragments.ProfileFragment_;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PostDeleteAction implements DialogInterface.OnClickListener {
    public final int type;
    public final ProfileFragment_ fragment;
    public final SnsItem item;

    public PostDeleteAction(ProfileFragment_ profileFragment_, SnsItem snsItem, int i) {
        this.type = i;
        this.fragment = profileFragment_;
        this.item = snsItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                ProfileFragment_ profileFragment_ = this.fragment;
                String userId = this.item.getUserId();
                if (userId == null) {
                    userId = "";
                }
                // Null or empty ids become 0, so "" gives 0L and "123" gives 123L; a non-numeric
                // id makes Long.parseLong throw NumberFormatException.
                profileFragment_.setUserId(userId.isEmpty() ? 0L : Long.parseLong(userId));
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(profileFragment_.getViewModel());
                // setUserId has already run, so the coroutine starts with the new id in place.
                BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ProfileLoadCoroutine2(profileFragment_).run(cont));
                return;
            default:
                ProfileFragment_ profileFragment_2 = this.fragment;
                SnsItem snsItem = this.item;
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(profileFragment_2.getViewModel());
                BuildersKt.launch(viewModelScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SnsTimelineLoadContinuationKt.loadSnsTimeline(profileFragment_2, snsItem, cont));
                return;
        }
    }
}
