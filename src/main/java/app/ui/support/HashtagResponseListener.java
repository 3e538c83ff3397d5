/*
 * On a successful hashtag response, runs HashtagShareCoroutine for the search fragment with the
 * result, blocking the calling thread until it finishes.
 */
package app.ui.support;

import com.zensavio.dope_f.model.json.HashtagResponseData;

import app.feed.ConnectionCallback;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class HashtagResponseListener implements ConnectionCallback {
    public final SearchFragment presenter;

    public HashtagResponseListener(SearchFragment searchFragment) {
        this.presenter = searchFragment;
    }

    @Override // app.feed.ConnectionCallback
    public void onSuccess(HashtagResponseData result) {
        try {
            // runBlocking keeps onSuccess from returning early; an interrupt while waiting is
            // rethrown as an unchecked RuntimeException.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
                new HashtagShareCoroutine(this.presenter, result).run();
                return kotlin.Unit.INSTANCE;
            });
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
