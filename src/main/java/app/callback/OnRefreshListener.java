package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener a binding creates for its SwipeRefreshLayout: it passes the refresh
 * back to the binding.
 */
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;

    public OnRefreshListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh();
    }

    public interface Listener {
        void _internalCallbackOnRefresh();
    }
}
