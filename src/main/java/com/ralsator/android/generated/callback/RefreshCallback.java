package com.ralsator.android.generated.callback;

/**
 * Forwards each swipe-to-refresh with the fixed source id given at construction, so one Listener
 * can tell several refresh layouts apart.
 */
public final class RefreshCallback implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public RefreshCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }

    /** The name most of the bindings implement. */
    public interface RefreshHandler extends Listener {
    }
}
