/*
 * Runnable bound to a fixed position: each run calls the callback's onPosition with the index
 * captured at construction.
 */
package app.ui.listeners2;

public final class IndexedRunnable
        implements Runnable {
    public final PositionCallback callback;
    public final int position;

    public IndexedRunnable(PositionCallback paramPositionCallback, int paramInt) {
        this.callback = paramPositionCallback;
        this.position = paramInt;
    }

    @Override
    public void run() {
        this.callback.onPosition(this.position);
    }

    public static interface PositionCallback {
        public abstract void onPosition(int paramInt);
    }
}
