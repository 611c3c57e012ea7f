/*
 * Adapts SwipeRefreshLayout's refresh callback to a shared Listener, passing the source id fixed
 * at construction so one listener can tell which binding triggered the refresh.
 */
package com.pelvitec.eleven.sevenwallet.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final Listener mListener;

    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
         mListener = listener;
         mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {

        this.mListener._internalCallbackOnRefresh(this.mSourceId );
    }

    public interface Listener {

        void _internalCallbackOnRefresh(int sourceId );
    }
}
