/*
 * Click listener bound to a fixed position. Each click forwards that position and the clicked view
 * to the shared callback, so one callback can serve many positions.
 */
package app.ui.listeners2;

import android.view.View;

public final class IndexedClickListener
        implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int position;

    public IndexedClickListener(ItemClickCallback paramItemClickCallback, int paramInt) {
        this.callback = paramItemClickCallback;
        this.position = paramInt;
    }

    @Override
    public void onClick(View paramView) {
        this.callback.onItemClick(this.position, paramView);
    }

    public static interface ItemClickCallback {
        public abstract void onItemClick(int paramInt, View paramView);
    }
}
