package app.ui.listeners;

/**
 * Callback for changes to the item range shown by a PagedView.
 */
public interface ItemRangeListener {

    /**
     * Receives the view plus the new start, stop and step values.
     */
    void onItemRangeChanged(PagedView pagedView, int start, int stop, int step);
}
