package app.ui.support;

import com.zensavio.dope_f.model.json.HashtagResponseData;

import app.feed.ConnectionCallback;

/**
 * On a successful hashtag response, passes the presenter and the data to HashtagShareCoroutine.
 */
public final class HashtagResponseListener implements ConnectionCallback {
    public final SearchFragment presenter;

    public HashtagResponseListener(SearchFragment searchFragment) {
        this.presenter = searchFragment;
    }

    @Override // app.feed.ConnectionCallback
    public void onSuccess(HashtagResponseData result) {
        N3.F.z(new HashtagShareCoroutine(this.presenter, result, null));
    }
}
