package app.shared.core.binding.adapters;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshBindingAdapters {

    private SwipeRefreshBindingAdapters() {
    }

    /**
     * Runs the listener when the user pulls the layout to refresh; null takes the listener away.
     */
    public static void setOnRefreshListener(SwipeRefreshLayout layout, Runnable listener) {
        layout.setOnRefreshListener(listener == null ? null : listener::run);
    }
}
