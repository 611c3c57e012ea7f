package com.pelvitec.eleven.selfcheckout.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the order history for its next page when the list is scrolled to its last row, unless a
 * page is loading or the last one has come.
 */
public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private final OrderHistoryActivity activity;
    private final LinearLayoutManager layoutManager;

    public PaginationScrollListener(OrderHistoryActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visible = layoutManager.getChildCount();
        int total = layoutManager.getItemCount();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (!activity.loadingMore && !activity.reachedEnd && first >= 0 && visible + first >= total) {
            activity.loadingMore = true;
            activity.viewModel.loadItems(false);
        }
    }
}
