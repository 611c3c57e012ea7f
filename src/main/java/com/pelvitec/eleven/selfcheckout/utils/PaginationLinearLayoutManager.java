/*
 * Lays out RecyclerView items as a LinearLayoutManager does, except that an
 * IndexOutOfBoundsException raised during a layout pass is caught and printed to standard error,
 * so the pass returns instead of the exception reaching the caller.
 */
package com.pelvitec.eleven.selfcheckout.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaginationLinearLayoutManager extends LinearLayoutManager {

    /**
     * Passes orientation and reverseLayout to the base class unchanged.
     */
    public PaginationLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** As when built from XML. */
    public PaginationLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Logs and ignores IndexOutOfBoundsException thrown while laying out children
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
