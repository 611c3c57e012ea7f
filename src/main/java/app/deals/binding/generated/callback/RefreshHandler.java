package app.deals.binding.generated.callback;

/**
 * Forwards a swipe-refresh command to the binding with the stored source id. It is a Runnable
 * because the refreshListenerCommand adapter takes one.
 */
public final class RefreshHandler implements Runnable {
    final Callback mCallback;
    final int mSourceId;
    public RefreshHandler(Callback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }
    @Override
    public void run() {
        mCallback._internalCallbackOnRefresh(mSourceId);
    }

    public interface Callback {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
